/*
 * Binds the show_bigimage_popup layout: a ConstraintLayout root holding a header, a back icon, an
 * index label and a HackyViewPager. inflate builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order. It either returns a binding holding all
 * four children or throws, naming the first id it could not find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.melviza.base.widget.viewpager.HackyViewPager;

public final class ShowBigimagePopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final HackyViewPager pager;

    /**
     * Arguments follow bind's lookup order (header, back icon, index text, pager), not the order
     * in which the fields are declared.
     */
    public ShowBigimagePopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout headerLayout, @NonNull ImageView backImage,
            @NonNull TextView indexText, @NonNull HackyViewPager pager) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.backImage = backImage;
        this.indexText = indexText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowBigimagePopupBinding bind(@NonNull View rootView) {
        // id is set before each lookup. After a break out of the labeled block, it still holds the
        // id of the view that was missing. For example, if iv_back is absent, the header is found
        // first, the second lookup breaks, and the error reports iv_back.
        int id;
        missingId: {
            id = R.id.ctl_header;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a ConstraintLayout; any other
            // root type throws ClassCastException here.
            return new ShowBigimagePopupBinding((ConstraintLayout) rootView, headerLayout, backImage,
                    indexText, pager);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // text ends in, for example, id/tv_index.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShowBigimagePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowBigimagePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false lets a given parent supply layout params without attaching. A
        // true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.show_bigimage_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
