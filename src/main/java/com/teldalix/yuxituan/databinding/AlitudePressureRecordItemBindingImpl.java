/*
 * Fills four TextViews of one record row from a RecordItem. The constructor takes the five views
 * from mapBindings, which are the root LinearLayoutCompat and four text views. It clears their
 * tags and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. setRecordItem sets
 * bit 0x1, whether it is called directly or through setVariable with ID 1. executeBindings takes
 * and clears mDirtyFlags under the object's lock. If either bit was set, it copies the item's
 * date, altitude, pressure and address into mboundView1 to mboundView4. With a null item, all four
 * strings stay null, so every text view is cleared.
 */
package com.teldalix.yuxituan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalix.yuxituan.module.toolbox.altitude_pressure.RecordItem;

public class AlitudePressureRecordItemBindingImpl extends AlitudePressureRecordItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra ID lookups, so mapBindings finds every view
        // from its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public AlitudePressureRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound views; mapBindings returns them in an array indexed 0 to 4,
        // which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AlitudePressureRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The binding tags were needed only for mapBindings to locate views; they are cleared so
        // they do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the rows start cleared even if setRecordItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones initial value with just the
                // "rebind everything" bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the recordItem variable
        if (1 == variableId) {
            // The cast throws ClassCastException if a caller passes a non-RecordItem under this
            // ID.
            setRecordItem((RecordItem) variable);
        }
        else {
            // Unknown IDs return false so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordItem(@Nullable RecordItem RecordItem) {
        this.mRecordItem = RecordItem;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setRecordItem arriving
            // mid-pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordItemAltitude = null;
        java.lang.String recordItemPressure = null;
        java.lang.String recordItemAddress = null;
        java.lang.String recordItemDate = null;
        com.teldalix.yuxituan.module.toolbox.altitude_pressure.RecordItem recordItem = mRecordItem;

        // Mask 0x3 covers both flags: after construction the flags are 0x2, and after
        // setRecordItem they are 0x1 or 0x3, and each case passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recordItem != null) {
                    // read recordItem.altitude
                    recordItemAltitude = recordItem.getAltitude();
                    // read recordItem.pressure
                    recordItemPressure = recordItem.getPressure();
                    // read recordItem.address
                    recordItemAddress = recordItem.getAddress();
                    // read recordItem.date
                    recordItemDate = recordItem.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view order is fixed as view1 date, view2 altitude, view3 pressure and view4
            // address, so reordering here changes which text appears where.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordItemAltitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordItemPressure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordItemAddress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordItem
        flag 1 (0x2L): null
    flag mapping end*/
}
