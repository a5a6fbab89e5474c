/*
 * Wraps the show_bigimage_item layout, whose top-level view is itself the PhotoView, so this
 * binding holds one view under two names. Both inflate overloads end in bind, which only checks
 * for null and casts the view.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.teldalix.yuxituan.R;

public final class ShowBigimageItemBinding implements ViewBinding {
    @NonNull
    public final PhotoView rootView;

    /**
     * Same object as rootView, because bind passes the one PhotoView for both constructor
     * arguments.
     */
    @NonNull
    public final PhotoView photoPreview;

    public ShowBigimageItemBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoPreview) {
        this.rootView = rootView;
        this.photoPreview = photoPreview;
    }

    @Override
    @NonNull
    public PhotoView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowBigimageItemBinding bind(@NonNull View view) {
        // A null view throws NullPointerException here. A view that is not a PhotoView instead
        // fails with ClassCastException at the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the photo view
        PhotoView photoPreview = (PhotoView) view;

        return new ShowBigimageItemBinding(photoPreview, photoPreview);
    }

    @NonNull
    public static ShowBigimageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowBigimageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a given parent only supplies layout params.
        // Attaching is done on the next lines, and it needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.show_bigimage_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
