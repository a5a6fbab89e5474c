package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

/**
 * Binding for the monthly tide difference layout with month navigation buttons, a month label and
 * a list.
 */
public final class TidalDifferenceLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView nextMonthButton;

    @NonNull
    public final ImageView previousMonthButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView monthText;

    /**
     * The next-month button comes before the previous-month one, following the alphabetical lookup
     * order.
     */
    public TidalDifferenceLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView nextMonthButton, @NonNull ImageView previousMonthButton,
            @NonNull RecyclerView recyclerView, @NonNull TextView monthText) {
        this.rootView = rootView;
        this.nextMonthButton = nextMonthButton;
        this.previousMonthButton = previousMonthButton;
        this.recyclerView = recyclerView;
        this.monthText = monthText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TidalDifferenceLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out with its id, which the lines after the block turn into an
        // exception message.
        missingId: {
            id = R.id.iv_month_next;
            ImageView nextMonthButton = ViewBindings.findChildViewById(rootView, id);
            if (nextMonthButton == null) {
                break missingId;
            }

            id = R.id.iv_month_pre;
            ImageView previousMonthButton = ViewBindings.findChildViewById(rootView, id);
            if (previousMonthButton == null) {
                break missingId;
            }

            // The list is found by the short id rv, so any view with that id in the layout is
            // returned here.
            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView monthText = ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; changing the layout's root type breaks this cast.
            return new TidalDifferenceLayoutBinding((LinearLayout) rootView, nextMonthButton,
                    previousMonthButton, recyclerView, monthText);
        }
        // Only reached when a required view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TidalDifferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TidalDifferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached yet, so the view is never added to the parent twice.
        View root = inflater.inflate(R.layout.tidal_difference_layout, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and no parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
