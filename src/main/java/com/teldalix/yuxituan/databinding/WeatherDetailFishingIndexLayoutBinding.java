/*
 * Wraps a view tree inflated from weather_detail_fishing_index_layout in an object whose final
 * fields point straight at its id'd children, so callers need no repeated findViewById lookups.
 * Both inflate overloads end in bind. bind looks up each required id under the root, throws at the
 * first id it cannot find, and hands the found views plus the cast root to the constructor. The
 * object keeps no state beyond these references, which are set once and never reassigned, and
 * getRoot returns the same root that bind received.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.WeatherDetailFishingIndexCardView;
import com.teldalix.yuxituan.view.WeatherDetailItemInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for weather_detail_fishing_index_layout.xml.
 */
public final class WeatherDetailFishingIndexLayoutBinding implements ViewBinding {
    /**
     * The root view passed to bind, cast to ConstraintLayout; getRoot returns this exact object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctlWeatherData;

    /**
     * Guideline is a ConstraintLayout positioning helper that draws nothing, yet guideline1
     * through guideline7 are still required ids, so bind fails if any of them is removed from the
     * XML.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final Guideline guideline7;

    /**
     * Typed as the app's own card view class, so if the XML puts a different class under
     * progress_card_view, bind throws ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final WeatherDetailFishingIndexCardView progressCardView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final TextView tvFishingTips;

    @NonNull
    public final TextView tvHourlyTips;

    @NonNull
    public final TextView tvHourlyTitle;

    @NonNull
    public final WeatherDetailItemInfoView viewItemLifeHumidity;

    @NonNull
    public final WeatherDetailItemInfoView viewItemPressure;

    @NonNull
    public final WeatherDetailItemInfoView viewItemSkycon;

    @NonNull
    public final WeatherDetailItemInfoView viewItemTemperature;

    @NonNull
    public final WeatherDetailItemInfoView viewItemWind;

    /**
     * Only stores references and does no lookup or null check, so bind is the path that ensures
     * every argument is non-null and comes from the same inflated tree.
     */
    public WeatherDetailFishingIndexLayoutBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout ctlWeatherData,
                                                   @NonNull Guideline guideline1, @NonNull Guideline guideline2,
                                                   @NonNull Guideline guideline3, @NonNull Guideline guideline4,
                                                   @NonNull Guideline guideline5, @NonNull Guideline guideline6,
                                                   @NonNull Guideline guideline7, @NonNull WeatherDetailFishingIndexCardView progressCardView,
                                                   @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
                                                   @NonNull MagicIndicator tabIndicator, @NonNull TextView tvFishingTips,
                                                   @NonNull TextView tvHourlyTips, @NonNull TextView tvHourlyTitle,
                                                   @NonNull WeatherDetailItemInfoView viewItemLifeHumidity,
                                                   @NonNull WeatherDetailItemInfoView viewItemPressure,
                                                   @NonNull WeatherDetailItemInfoView viewItemSkycon,
                                                   @NonNull WeatherDetailItemInfoView viewItemTemperature,
                                                   @NonNull WeatherDetailItemInfoView viewItemWind) {
        // The parameter is named root but is stored as rootView, the field that getRoot reads.
        this.rootView = root;
        this.ctlWeatherData = ctlWeatherData;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.progressCardView = progressCardView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tabIndicator = tabIndicator;
        this.tvFishingTips = tvFishingTips;
        this.tvHourlyTips = tvHourlyTips;
        this.tvHourlyTitle = tvHourlyTitle;
        this.viewItemLifeHumidity = viewItemLifeHumidity;
        this.viewItemPressure = viewItemPressure;
        this.viewItemSkycon = viewItemSkycon;
        this.viewItemTemperature = viewItemTemperature;
        this.viewItemWind = viewItemWind;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root element are not turned into
     * LayoutParams until the view is later added to some parent.
     */
    @NonNull
    public static WeatherDetailFishingIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherDetailFishingIndexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build LayoutParams
        // suited to parent without attaching the view. With true, inflate would return parent
        // instead of the layout's own root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.weather_detail_fishing_index_layout, parent, false);
        // A true attachToParent requires a non-null parent; the root is added as parent's last
        // child before the binding is built.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as it came from this layout. The ids are
     * checked in a fixed order and the first absent one throws, so later ids are never checked; on
     * success every field is non-null.
     */
    @NonNull
    public static WeatherDetailFishingIndexLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the throw passes missing exactly the id that
        // failed. For example, if tab_indicator were absent, the message would name tab_indicator
        // even though ctl_weather_data through rv were all found.
        int id = R.id.ctl_weather_data;
        // findChildViewById returns null when no descendant has the id. Its generic result is cast
        // to the declared type on assignment, so a view of the wrong class throws
        // ClassCastException here rather than NullPointerException.
        ConstraintLayout ctlWeatherData = ViewBindings.findChildViewById(rootView, id);
        if (ctlWeatherData == null) {
            throw missing(rootView, id);
        }

        id = R.id.guideline_1;
        Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
        if (guideline1 == null) {
            throw missing(rootView, id);
        }

        id = R.id.guideline_2;
        Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
        if (guideline2 == null) {
            throw missing(rootView, id);
        }

        id = R.id.guideline_3;
        Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
        if (guideline3 == null) {
            throw missing(rootView, id);
        }

        id = R.id.guideline_4;
        Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
        if (guideline4 == null) {
            throw missing(rootView, id);
        }

        id = R.id.guideline_5;
        Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
        if (guideline5 == null) {
            throw missing(rootView, id);
        }

        id = R.id.guideline_6;
        Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
        if (guideline6 == null) {
            throw missing(rootView, id);
        }

        id = R.id.guideline_7;
        Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
        if (guideline7 == null) {
            throw missing(rootView, id);
        }

        id = R.id.progress_card_view;
        WeatherDetailFishingIndexCardView progressCardView = ViewBindings.findChildViewById(rootView, id);
        if (progressCardView == null) {
            throw missing(rootView, id);
        }

        id = R.id.refresh_layout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            throw missing(rootView, id);
        }

        id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
            throw missing(rootView, id);
        }

        id = R.id.tab_indicator;
        MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
        if (tabIndicator == null) {
            throw missing(rootView, id);
        }

        id = R.id.tv_fishing_tips;
        TextView tvFishingTips = ViewBindings.findChildViewById(rootView, id);
        if (tvFishingTips == null) {
            throw missing(rootView, id);
        }

        id = R.id.tv_hourly_tips;
        TextView tvHourlyTips = ViewBindings.findChildViewById(rootView, id);
        if (tvHourlyTips == null) {
            throw missing(rootView, id);
        }

        id = R.id.tv_hourly_title;
        TextView tvHourlyTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvHourlyTitle == null) {
            throw missing(rootView, id);
        }

        id = R.id.view_item_life_humidity;
        WeatherDetailItemInfoView viewItemLifeHumidity = ViewBindings.findChildViewById(rootView, id);
        if (viewItemLifeHumidity == null) {
            throw missing(rootView, id);
        }

        id = R.id.view_item_pressure;
        WeatherDetailItemInfoView viewItemPressure = ViewBindings.findChildViewById(rootView, id);
        if (viewItemPressure == null) {
            throw missing(rootView, id);
        }

        id = R.id.view_item_skycon;
        WeatherDetailItemInfoView viewItemSkycon = ViewBindings.findChildViewById(rootView, id);
        if (viewItemSkycon == null) {
            throw missing(rootView, id);
        }

        id = R.id.view_item_temperature;
        WeatherDetailItemInfoView viewItemTemperature = ViewBindings.findChildViewById(rootView, id);
        if (viewItemTemperature == null) {
            throw missing(rootView, id);
        }

        id = R.id.view_item_wind;
        WeatherDetailItemInfoView viewItemWind = ViewBindings.findChildViewById(rootView, id);
        if (viewItemWind == null) {
            throw missing(rootView, id);
        }

        // The root is cast only after every child has been found, so a rootView that is not a
        // ConstraintLayout throws ClassCastException at this point.
        return new WeatherDetailFishingIndexLayoutBinding((ConstraintLayout) rootView, ctlWeatherData,
                guideline1, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7,
                progressCardView, refreshLayout, rv, tabIndicator, tvFishingTips, tvHourlyTips, tvHourlyTitle,
                viewItemLifeHumidity, viewItemPressure, viewItemSkycon, viewItemTemperature, viewItemWind);
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads throw missing(...)
     * and the compiler sees that branch end. getResourceName yields a package:id/entry string,
     * which makes the message name the view; if the id is unknown to rootView's resources,
     * getResourceName throws Resources.NotFoundException instead.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
