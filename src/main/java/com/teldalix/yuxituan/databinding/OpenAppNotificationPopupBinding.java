/*
 * Binds the open_app_notification_popup layout, a ConstraintLayout root holding a background
 * image, a settings button and a close icon. inflate builds the layout and passes its root to
 * bind, which checks bg_image, btn_open_app_setting and iv_close in that order. The first one not
 * found stops the checks and its id is named in a NullPointerException; otherwise the three views
 * and the root go into a new binding.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class OpenAppNotificationPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView bgImage;

    @NonNull
    public final ShapeButton btnOpenAppSetting;

    @NonNull
    public final ImageView ivClose;

    /**
     * Stores the views exactly as passed and does not check them.
     */
    public OpenAppNotificationPopupBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull SimpleDraweeView bgImage,
                                           @NonNull ShapeButton btnOpenAppSetting,
                                           @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.btnOpenAppSetting = btnOpenAppSetting;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OpenAppNotificationPopupBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenAppNotificationPopupBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent,
                                                          final boolean attachToRoot) {
        // Inflated without attaching, so the returned view is this layout's root and not parent;
        // with attachToRoot true, parent must not be null.
        final View root = inflater.inflate(R.layout.open_app_notification_popup, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenAppNotificationPopupBinding bind(@NonNull final View rootView) {
        // Holds the id of the current lookup, so the error below names the one that failed.
        int id;
        missingId: {
            // If both bg_image and iv_close are missing, the error names bg_image, since it is
            // checked first.
            id = R.id.bg_image;
            SimpleDraweeView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.btn_open_app_setting;
            ShapeButton btnOpenAppSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenAppSetting == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast of rootView happens only after all three lookups succeed, so a wrongly
            // typed root with all children present throws ClassCastException here.
            return new OpenAppNotificationPopupBinding((ConstraintLayout) rootView, bgImage,
                    btnOpenAppSetting, ivClose);
        }
        // Turns the numeric id into its resource name, for example one ending in ":id/iv_close".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
