/*
 * Wraps the two views of the mine_quick_menu_item layout under a RelativeLayout root: a
 * description TextView and a BGABadgeTextView for the number. inflate builds the layout, and bind
 * finds tv_desc and then tv_num below the root. It returns the binding only if both exist and
 * otherwise throws naming the missing one.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.teldalix.yuxituan.R;

public final class MineQuickMenuItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView desc;

    @NonNull
    public final BGABadgeTextView numBadge;

    public MineQuickMenuItemBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView desc,
            @NonNull BGABadgeTextView numBadge) {
        this.rootLayout = rootLayout;
        this.desc = desc;
        this.numBadge = numBadge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineQuickMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineQuickMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done explicitly and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_quick_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineQuickMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it pointing at the absent view; a
        // missing tv_desc stops the search before tv_num is tried.
        missingId: {
            id = R.id.tv_desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tv_num;
            BGABadgeTextView numBadge = ViewBindings.findChildViewById(rootView, id);
            if (numBadge == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so missing children are reported before a
            // root of the wrong type.
            return new MineQuickMenuItemBinding((RelativeLayout) rootView, desc, numBadge);
        }
        // getResourceName gives the package:id/entry form of the ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
