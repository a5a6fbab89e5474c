/*
 * Holds typed references to the icon, text and container of the mine_mall_btn_item_layout layout.
 * The inflate overloads build the layout and delegate to bind. bind finds the icon and the text by
 * ID under the root and builds the binding. If either is not found, it throws a
 * NullPointerException naming the first missing one. containerLayout is the root itself cast to
 * RelativeLayout, so it is the same object as rootLayout.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class MineMallBtnItemLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final SimpleDraweeView btnIcon;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView btnText;

    public MineMallBtnItemLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull SimpleDraweeView btnIcon, @NonNull RelativeLayout containerLayout,
            @NonNull TextView btnText) {
        this.rootLayout = rootLayout;
        this.btnIcon = btnIcon;
        this.containerLayout = containerLayout;
        this.btnText = btnText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineMallBtnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineMallBtnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. Attaching
        // happens below, and a true attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.mine_mall_btn_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineMallBtnItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id records the ID currently sought, so the code after the block can name whichever view
        // was missing. The first null result ends the search.
        missingId: {
            id = R.id.iv_btn_icon;
            SimpleDraweeView btnIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnIcon == null) {
                break missingId;
            }

            // The root is cast after the icon lookup, so a missing icon is reported before a wrong
            // root type could raise ClassCastException.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.tv_btn_text;
            TextView btnText = ViewBindings.findChildViewById(rootView, id);
            if (btnText == null) {
                break missingId;
            }

            return new MineMallBtnItemLayoutBinding((RelativeLayout) rootView, btnIcon,
                    containerLayout, btnText);
        }
        // Resolves the last ID tried into its resource name, such as package:id/entry, to build
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
