/*
 * Binds the mine_track_item_header layout, whose root is a LinearLayout holding a date TextView.
 * inflate creates the layout and hands its root to bind, which casts the root and looks up
 * tv_date, throwing a NullPointerException naming the id if it is absent.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class MineTrackItemHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvDate;

    public MineTrackItemHeaderBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout rootLayout,
                                      @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MineTrackItemHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineTrackItemHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent,
                                                     final boolean attachToRoot) {
        // parent is used only for layout parameters here; when attachToRoot is true parent must
        // not be null.
        final View root = inflater.inflate(R.layout.mine_track_item_header, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineTrackItemHeaderBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // A root of any other type throws ClassCastException before the tv_date lookup.
            final LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // rootView and rootLayout receive the same object.
            return new MineTrackItemHeaderBinding((LinearLayout) rootView, rootLayout, tvDate);
        }
        // The message names tv_date, the only child this binding looks up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
