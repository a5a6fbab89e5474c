/*
 * Binds a weather_detail_fishing_item_layout tree, a RelativeLayout root with icon, title and
 * value children, to final fields. inflate builds the tree and delegates to bind. bind resolves
 * iv_item_icon, tv_title and tv_value in that order, throws at the first one missing, and
 * constructs the object, whose references never change afterward.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

/**
 * View binding for weather_detail_fishing_item_layout.xml.
 */
public final class WeatherDetailFishingItemLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * The field names drop the id prefixes: icon holds iv_item_icon, title holds tv_title, and
     * value holds tv_value.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    public WeatherDetailFishingItemLayoutBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
                                                  @NonNull TextView title, @NonNull TextView value) {
        this.rootView = root;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    @NonNull
    public static WeatherDetailFishingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherDetailFishingItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // parent only supplies LayoutParams here; passing false keeps the returned view as the
        // item root, which bind then casts to RelativeLayout.
        View root = inflater.inflate(R.layout.weather_detail_fishing_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherDetailFishingItemLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.iv_item_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw missing(rootView, id);
        }

        id = R.id.tv_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw missing(rootView, id);
        }

        id = R.id.tv_value;
        TextView value = ViewBindings.findChildViewById(rootView, id);
        if (value == null) {
            throw missing(rootView, id);
        }

        // rootView must be this layout's RelativeLayout root; passing a child view or another
        // layout's root fails either the lookups above or this cast.
        return new WeatherDetailFishingItemLayoutBinding((RelativeLayout) rootView, icon, title, value);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the exception rather than throwing it, and names the missing view by resource name,
     * for example a string ending in id/tv_title when that view is absent.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
