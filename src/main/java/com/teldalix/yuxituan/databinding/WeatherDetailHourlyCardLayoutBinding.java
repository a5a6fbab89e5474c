/*
 * Binds a weather_detail_hourly_card_layout tree, whose root is a ShapeConstraintLayout, to twelve
 * final view references. The inflate overloads feed bind, which finds the eleven child views by id
 * in a fixed order. bind stops with a NullPointerException at the first id it cannot find;
 * otherwise it passes the children and the cast root to the constructor. Nothing here sets text,
 * chart data or scroll position: the binding only exposes the views, and the code that uses it
 * drives them.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.WeatherDetailHourlyChartView;

/**
 * View binding for weather_detail_hourly_card_layout.xml.
 */
public final class WeatherDetailHourlyCardLayoutBinding implements ViewBinding {
    /**
     * Typed as ShapeConstraintLayout rather than plain ConstraintLayout, so bind's final cast
     * fails if the XML root element is changed to another class.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final WeatherDetailHourlyChartView chartView;

    /**
     * Field names omit the id prefixes: indicatorLine is iv_indicator_line, typeLayout is
     * ll_type_layout, and leftIndicator is rl_left_indicator. The text fields map to tv_ ids, for
     * example maxValue to tv_max_value.
     */
    @NonNull
    public final ImageView indicatorLine;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final RelativeLayout leftIndicator;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final TextView maxValue;

    @NonNull
    public final TextView minValue;

    /**
     * typeHumidity, typePressure and typeTemperature must be ShapeTextView in the XML; a plain
     * TextView under any of those ids makes bind throw ClassCastException when it assigns the
     * lookup result.
     */
    @NonNull
    public final ShapeTextView typeHumidity;

    @NonNull
    public final ShapeTextView typePressure;

    @NonNull
    public final ShapeTextView typeTemperature;

    /**
     * Stores the references without any lookup or null check; bind is the path that guarantees all
     * twelve are non-null and come from one tree.
     */
    public WeatherDetailHourlyCardLayoutBinding(@NonNull ShapeConstraintLayout root, @NonNull WeatherDetailHourlyChartView chartView,
                                                 @NonNull ImageView indicatorLine, @NonNull LinearLayout typeLayout,
                                                 @NonNull RelativeLayout leftIndicator, @NonNull HorizontalScrollView scrollView,
                                                 @NonNull TextView cardTitle, @NonNull TextView maxValue,
                                                 @NonNull TextView minValue, @NonNull ShapeTextView typeHumidity,
                                                 @NonNull ShapeTextView typePressure, @NonNull ShapeTextView typeTemperature) {
        this.rootView = root;
        this.chartView = chartView;
        this.indicatorLine = indicatorLine;
        this.typeLayout = typeLayout;
        this.leftIndicator = leftIndicator;
        this.scrollView = scrollView;
        this.cardTitle = cardTitle;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.typeHumidity = typeHumidity;
        this.typePressure = typePressure;
        this.typeTemperature = typeTemperature;
    }

    @NonNull
    public static WeatherDetailHourlyCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherDetailHourlyCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Inflating with parent but attachToRoot set to false gives the root LayoutParams suited
        // to parent, while inflate still returns the card's own root for bind. Only when
        // attachToParent is true is it added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.weather_detail_hourly_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in declaration order, from chart_view to tv_type_temperature. A missing id
     * ends the method at once, so for example an absent scroll_view is reported even if
     * tv_card_title and later ids are also missing.
     */
    @NonNull
    public static WeatherDetailHourlyCardLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.chart_view;
        WeatherDetailHourlyChartView chartView = ViewBindings.findChildViewById(rootView, id);
        if (chartView == null) {
            throw missing(rootView, id);
        }

        id = R.id.iv_indicator_line;
        ImageView indicatorLine = ViewBindings.findChildViewById(rootView, id);
        if (indicatorLine == null) {
            throw missing(rootView, id);
        }

        id = R.id.ll_type_layout;
        LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
        if (typeLayout == null) {
            throw missing(rootView, id);
        }

        id = R.id.rl_left_indicator;
        RelativeLayout leftIndicator = ViewBindings.findChildViewById(rootView, id);
        if (leftIndicator == null) {
            throw missing(rootView, id);
        }

        // The view under scroll_view must be a HorizontalScrollView or a subclass of it, or the
        // assignment throws ClassCastException.
        id = R.id.scroll_view;
        HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw missing(rootView, id);
        }

        id = R.id.tv_card_title;
        TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
        if (cardTitle == null) {
            throw missing(rootView, id);
        }

        id = R.id.tv_max_value;
        TextView maxValue = ViewBindings.findChildViewById(rootView, id);
        if (maxValue == null) {
            throw missing(rootView, id);
        }

        id = R.id.tv_min_value;
        TextView minValue = ViewBindings.findChildViewById(rootView, id);
        if (minValue == null) {
            throw missing(rootView, id);
        }

        id = R.id.tv_type_humidity;
        ShapeTextView typeHumidity = ViewBindings.findChildViewById(rootView, id);
        if (typeHumidity == null) {
            throw missing(rootView, id);
        }

        id = R.id.tv_type_pressure;
        ShapeTextView typePressure = ViewBindings.findChildViewById(rootView, id);
        if (typePressure == null) {
            throw missing(rootView, id);
        }

        id = R.id.tv_type_temperature;
        ShapeTextView typeTemperature = ViewBindings.findChildViewById(rootView, id);
        if (typeTemperature == null) {
            throw missing(rootView, id);
        }

        // The root is cast only after all eleven children have been found, so a wrong root class
        // is reported only when every child id is present.
        return new WeatherDetailHourlyCardLayoutBinding((ShapeConstraintLayout) rootView, chartView,
                indicatorLine, typeLayout, leftIndicator, scrollView, cardTitle, maxValue, minValue,
                typeHumidity, typePressure, typeTemperature);
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds but does not throw the exception, so call sites read throw missing(...). The message
     * carries the resource name from getResources, not the raw integer id, so a failure names the
     * view.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
