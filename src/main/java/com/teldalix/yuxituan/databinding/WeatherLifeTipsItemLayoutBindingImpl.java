/*
 * Implements the life-tips item binding by mapping five views from the inflated tree and keeping
 * the WeatherTableLifeIndex variable. On each rebind it copies the variable's icon, background
 * image, title and subtitle into those views. setLifeIndex and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits under the same lock. If either bit was set, it reads the current mLifeIndex and
 * pushes out the four strings. With a null lifeIndex all four strings stay null and are still
 * passed to the adapters.
 */
package com.teldalix.yuxituan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WeatherLifeTipsItemLayoutBindingImpl extends WeatherLifeTipsItemLayoutBinding {

    /**
     * Both null: mapBindings gets no included layouts and no id-only views to collect.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Taken from bindings[1] and present only in this class, not in the abstract binding; it
     * receives the bg_img value.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView backgroundImageView;

    public WeatherLifeTipsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views into an array, and the next constructor reads indices 0
        // through 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WeatherLifeTipsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the RelativeLayout container, 2 the icon, 3 the title and 4 the subtitle; 0
        // local fields are observed.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is cleared once it has been read, and setRootTag then tags the
        // root so the binding can be found from that view.
        this.iconView.setTag(null);
        this.backgroundImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.backgroundImageView.setTag(null);
        this.containerLayout.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the views are filled even before setLifeIndex is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1 bit; executeBindings treats both
                // bits alike through its 0x3 mask, so the pass still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value of the wrong type throws ClassCastException
        // in the cast; any other id returns false with nothing set.
        if (1 == variableId) {
            setLifeIndex((com.teldalix.yuxituan.common.database.weather.table.WeatherTableLifeIndex) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifeIndex(@Nullable com.teldalix.yuxituan.common.database.weather.table.WeatherTableLifeIndex LifeIndex) {
        // The field is assigned before the flag, so a pass that sees the flag also sees the new
        // value.
        this.mLifeIndex = LifeIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a setLifeIndex that arrives while the views
        // are updating sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lifeIndexBgImg = null;
        java.lang.String lifeIndexTitle = null;
        java.lang.String lifeIndexIcon = null;
        // mLifeIndex is read once into a local, so all four strings come from the same object.
        com.teldalix.yuxituan.common.database.weather.table.WeatherTableLifeIndex lifeIndex = mLifeIndex;
        java.lang.String lifeIndexSubTitle = null;

        // 0x3 covers both bits; for example, the 0x2 left by invalidateAll still enters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (lifeIndex != null) {
                    // read lifeIndex.bg_img
                    lifeIndexBgImg = lifeIndex.getBg_img();
                    // read lifeIndex.title
                    lifeIndexTitle = lifeIndex.getTitle();
                    // read lifeIndex.icon
                    lifeIndexIcon = lifeIndex.getIcon();
                    // read lifeIndex.sub_title
                    lifeIndexSubTitle = lifeIndex.getSub_title();
                }
        }
        // Views are updated whenever either bit was set, even when lifeIndex is null and every
        // value is null.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.BindingAdaptersKt.bindFrescoUrl(this.iconView, lifeIndexIcon);
            app.binding.BindingAdaptersKt.bindFrescoUrl(this.backgroundImageView, lifeIndexBgImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, lifeIndexSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, lifeIndexTitle);
        }
    }
    // Dirty flags: 0x1 set when lifeIndex changes, 0x2 set by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
