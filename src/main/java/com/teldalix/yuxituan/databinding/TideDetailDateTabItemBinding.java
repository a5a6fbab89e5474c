/*
 * Binds tide_detail_date_tab_item: date and week TextViews plus a ShapeTextView for the tide
 * status, all under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind
 * checks tv_date, tv_tide_status and tv_week in that order. It builds the binding only when all
 * three exist; otherwise it throws, naming the first missing id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class TideDetailDateTabItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ShapeTextView tideStatusText;

    @NonNull
    public final TextView weekText;

    /**
     * dateText and weekText are both TextViews. Swapping those arguments compiles but shows each
     * value in the other's field.
     */
    public TideDetailDateTabItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dateText, @NonNull ShapeTextView tideStatusText,
            @NonNull TextView weekText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.tideStatusText = tideStatusText;
        this.weekText = weekText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TideDetailDateTabItemBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it identifies the missing child. For
        // example, if tv_week is absent, the date and status views are found first, and the error
        // names tv_week.
        int id;
        missingId: {
            id = R.id.tv_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_tide_status;
            ShapeTextView tideStatusText = ViewBindings.findChildViewById(rootView, id);
            if (tideStatusText == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView weekText = ViewBindings.findChildViewById(rootView, id);
            if (weekText == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or this cast throws ClassCastException.
            return new TideDetailDateTabItemBinding((ConstraintLayout) rootView, dateText,
                    tideStatusText, weekText);
        }
        // Converts the numeric id into its package:type/entry name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TideDetailDateTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TideDetailDateTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses a given parent only for layout params, then attaches manually. That needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tide_detail_date_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
