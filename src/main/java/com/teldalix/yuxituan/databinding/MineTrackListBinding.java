/*
 * Binds the mine_track_list layout: a SmartRefreshLayout root that wraps a RecyclerView. inflate
 * creates the layout and passes its root to bind, which casts it and looks up the list by the
 * rv_list id. If that child is absent, bind throws a NullPointerException naming the id; a root of
 * another type throws ClassCastException.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineTrackListBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * Found by the rv_list id, so renaming that id in the layout breaks bind.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout rootAlias;

    public MineTrackListBinding(@NonNull SmartRefreshLayout rootView,
                                @NonNull SmartRefreshLayout rootAlias,
                                @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
        this.rootAlias = rootAlias;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MineTrackListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineTrackListBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent,
                                               final boolean attachToRoot) {
        // With attachToRoot true, parent must not be null, since it receives addView.
        final View root = inflater.inflate(R.layout.mine_track_list, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineTrackListBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // Taken from the root itself, so rootAlias and rootView are the same object.
            final SmartRefreshLayout rootAlias = (SmartRefreshLayout) rootView;
            id = R.id.rv_list;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The constructor takes rootAlias before listView, which is the order used here.
            return new MineTrackListBinding((SmartRefreshLayout) rootView, rootAlias, listView);
        }
        // Only the rv_list lookup can lead here, so the message always names that id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
