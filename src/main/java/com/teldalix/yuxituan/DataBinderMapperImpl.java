/*
 * Creates a binding only when the layout id and the tag on the layout's root agree on one of the
 * two layouts; getLayoutId runs the same mapping from tag back to layout id.
 */
package com.teldalix.yuxituan;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldalix.yuxituan.databinding.AlitudePressureRecordItemBindingImpl;
import com.teldalix.yuxituan.databinding.WeatherLifeTipsItemLayoutBindingImpl;

/** Maps the app's two data-binding layouts to their binding classes, by layout id and root tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The root's tag names the layout variant, so a root without a tag cannot be matched and
        // throws rather than returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.alitude_pressure_record_item && "layout/alitude_pressure_record_item_0".equals(tag)) {
            return new AlitudePressureRecordItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.weather_life_tips_item_layout && "layout/weather_life_tips_item_layout_0".equals(tag)) {
            return new WeatherLifeTipsItemLayoutBindingImpl(component, view);
        }
        // null means this mapper has no binding for the id and tag pair.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is mapped from several root views, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/alitude_pressure_record_item_0".equals(tag)) {
            return R.layout.alitude_pressure_record_item;
        }
        if ("layout/weather_life_tips_item_layout_0".equals(tag)) {
            return R.layout.weather_life_tips_item_layout;
        }
        // 0 means the tag names no layout known here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
