/*
 * Binds the title bar in the mine_title_bar_layout layout: a settings ImageView and a
 * BGABadgeLinearLayout for messages under a RelativeLayout root. The inflate overloads create the
 * layout and hand the root to bind. bind finds img_setting and then ll_bga_message and builds the
 * binding, or throws a NullPointerException naming the first ID it did not find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.teldalix.yuxituan.R;

public final class MineTitleBarLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView settingImg;

    @NonNull
    public final BGABadgeLinearLayout bgaMessageLayout;

    public MineTitleBarLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView settingImg, @NonNull BGABadgeLinearLayout bgaMessageLayout) {
        this.rootLayout = rootLayout;
        this.settingImg = settingImg;
        this.bgaMessageLayout = bgaMessageLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the bar detached, with no parent to provide layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater pick matching layout params without attaching. The separate
        // addView does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_title_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineTitleBarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID being searched, so a break out of the block carries it to the error
        // path; a missing img_setting means ll_bga_message is never checked.
        missingId: {
            id = R.id.img_setting;
            ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
            if (settingImg == null) {
                break missingId;
            }

            id = R.id.ll_bga_message;
            BGABadgeLinearLayout bgaMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgaMessageLayout == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after both children are found, so a wrong
            // root type surfaces as ClassCastException after the lookups.
            return new MineTitleBarLayoutBinding((RelativeLayout) rootView, settingImg,
                    bgaMessageLayout);
        }
        // getResourceName turns the failed ID into a package:id/entry name so the exception
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
