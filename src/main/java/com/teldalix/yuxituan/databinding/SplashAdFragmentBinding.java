/*
 * Binds splash_ad_fragment: a SimpleDraweeView for the ad image plus jump and skip controls under
 * a ConstraintLayout root. inflate builds the tree and delegates to bind. bind checks btn_jump,
 * sdv_ad_image and stv_skip in that order, returning a binding only when all three exist. If one
 * is missing, it throws with that view's resource name.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class SplashAdFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView adImage;

    @NonNull
    public final ShapeLinearLayout jumpButton;

    @NonNull
    public final ShapeTextView skipButton;

    /**
     * Parameters follow bind's lookup order, with jumpButton before adImage, which differs from
     * the field declaration order.
     */
    public SplashAdFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeLinearLayout jumpButton, @NonNull SimpleDraweeView adImage,
            @NonNull ShapeTextView skipButton) {
        this.rootView = rootView;
        this.jumpButton = jumpButton;
        this.adImage = adImage;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashAdFragmentBinding bind(@NonNull View rootView) {
        // id records the view being looked up, so after a break it names the missing child. For
        // example, if sdv_ad_image is absent, btn_jump is found first and the error names
        // sdv_ad_image.
        int id;
        missingId: {
            id = R.id.btn_jump;
            ShapeLinearLayout jumpButton = ViewBindings.findChildViewById(rootView, id);
            if (jumpButton == null) {
                break missingId;
            }

            id = R.id.sdv_ad_image;
            // The target type of the assignment sets findChildViewById's generic result, so a view
            // of another class under this id fails here.
            SimpleDraweeView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.stv_skip;
            ShapeTextView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
            return new SplashAdFragmentBinding((ConstraintLayout) rootView, jumpButton, adImage,
                    skipButton);
        }
        // getResourceName gives the package:type/entry form of the id, which keeps the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplashAdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashAdFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so a given parent only provides layout params. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.splash_ad_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
