/*
 * Wraps the views of the mine_item_tools_item layout in typed fields so callers need no repeated
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind can also take
 * a view inflated elsewhere: it finds the image and the name view by ID and builds the binding.
 * The root must be a ConstraintLayout, and rootLayout and containerLayout end up holding the same
 * object.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

public final class MineItemToolsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Same object as rootLayout, because bind casts the root view for both arguments.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final SimpleDraweeView serviceImg;

    @NonNull
    public final TextView serviceName;

    public MineItemToolsItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout containerLayout, @NonNull SimpleDraweeView serviceImg,
            @NonNull TextView serviceName) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.serviceImg = serviceImg;
        this.serviceName = serviceName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineItemToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineItemToolsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent with attachToRoot false, so it builds layout params from
        // the parent without adding the view. The view is then attached separately. If
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.mine_item_tools_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineItemToolsItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so a break out of this labeled block leaves it
        // naming the missing view. Lookups stop at the first absent view, so only one is ever
        // reported.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException instead of the missing-view error.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.sdv_service_img;
            SimpleDraweeView serviceImg = ViewBindings.findChildViewById(rootView, id);
            if (serviceImg == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            return new MineItemToolsItemBinding((ConstraintLayout) rootView, containerLayout,
                    serviceImg, serviceName);
        }
        // getResourceName turns the int ID into a readable package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
