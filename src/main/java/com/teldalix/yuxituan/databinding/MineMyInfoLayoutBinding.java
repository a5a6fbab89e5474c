/*
 * Gives typed access to the avatar, nickname and related views of the mine_my_info_layout layout,
 * whose root is a LinearLayout. The three-argument inflate creates the views and passes the root
 * to bind. bind checks four IDs in a fixed order: avatar container, arrow, avatar image, then
 * nickname. It builds the binding only when all four are present. The first absent ID stops the
 * sequence and is named in a NullPointerException.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class MineMyInfoLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout updateAvatarLayout;

    @NonNull
    public final ImageView arrowRightImg;

    @NonNull
    public final SimpleDraweeView avatarImg;

    @NonNull
    public final SuperTextView nickNameText;

    /**
     * Stores the views without checking them. bind is the path that guarantees each one was
     * actually found.
     */
    public MineMyInfoLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout updateAvatarLayout, @NonNull ImageView arrowRightImg,
            @NonNull SimpleDraweeView avatarImg, @NonNull SuperTextView nickNameText) {
        this.rootLayout = rootLayout;
        this.updateAvatarLayout = updateAvatarLayout;
        this.arrowRightImg = arrowRightImg;
        this.avatarImg = avatarImg;
        this.nickNameText = nickNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the result is a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done explicitly next, and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_my_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineMyInfoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so breaking out leaves id set to the view that was missing
        // for the message below.
        missingId: {
            id = R.id.ctl_update_avatar;
            ConstraintLayout updateAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateAvatarLayout == null) {
                break missingId;
            }

            id = R.id.img_arrow_right;
            ImageView arrowRightImg = ViewBindings.findChildViewById(rootView, id);
            if (arrowRightImg == null) {
                break missingId;
            }

            id = R.id.sdv_avatar;
            SimpleDraweeView avatarImg = ViewBindings.findChildViewById(rootView, id);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.stv_nick_name;
            SuperTextView nickNameText = ViewBindings.findChildViewById(rootView, id);
            if (nickNameText == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a missing child is reported
            // ahead of a root that is not a LinearLayout.
            return new MineMyInfoLayoutBinding((LinearLayout) rootView, updateAvatarLayout,
                    arrowRightImg, avatarImg, nickNameText);
        }
        // getResourceName converts the numeric ID into a package:id/entry string so the failure
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
