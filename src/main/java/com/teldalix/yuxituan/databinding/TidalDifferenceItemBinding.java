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

import com.allen.library.shape.ShapeRelativeLayout;
import com.teldalix.yuxituan.R;

/**
 * Binding for a tide difference list item with a content block, description, start and end times
 * and height texts.
 */
public final class TidalDifferenceItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeRelativeLayout contentLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView maxHeightText;

    @NonNull
    public final TextView minHeightText;

    @NonNull
    public final TextView startTimeText;

    /**
     * Parameters follow the order of the lookups in bind; the six arguments are easy to swap, and
     * the compiler cannot catch that because five share the TextView type.
     */
    public TidalDifferenceItemBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeRelativeLayout contentLayout, @NonNull TextView descText,
            @NonNull TextView endTimeText, @NonNull TextView maxHeightText,
            @NonNull TextView minHeightText, @NonNull TextView startTimeText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.descText = descText;
        this.endTimeText = endTimeText;
        this.maxHeightText = maxHeightText;
        this.minHeightText = minHeightText;
        this.startTimeText = startTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TidalDifferenceItemBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so a break reports exactly the view that failed.
        missingId: {
            id = R.id.ll_content_layout;
            ShapeRelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeText == null) {
                break missingId;
            }

            // The max and min height texts are separate views; both must exist for bind to
            // succeed.
            id = R.id.tv_max_height;
            TextView maxHeightText = ViewBindings.findChildViewById(rootView, id);
            if (maxHeightText == null) {
                break missingId;
            }

            id = R.id.tv_min_height;
            TextView minHeightText = ViewBindings.findChildViewById(rootView, id);
            if (minHeightText == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
            if (startTimeText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a different root type fails here instead of
            // during lookup.
            return new TidalDifferenceItemBinding((LinearLayout) rootView, contentLayout, descText,
                    endTimeText, maxHeightText, minHeightText, startTimeText);
        }
        // Builds the message from the resource name of the view that failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TidalDifferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TidalDifferenceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the parent's layout params while leaving attachment to the
        // next step.
        View root = inflater.inflate(R.layout.tidal_difference_item, parent, false);
        if (attachToParent) {
            // Throws when the parent is null and attaching was requested.
            parent.addView(root);
        }
        return bind(root);
    }
}
