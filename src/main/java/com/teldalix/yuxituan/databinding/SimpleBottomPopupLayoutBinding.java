/*
 * Binds simple_bottom_popup_layout: cancel and confirm ShapeTextViews, a description TextView and
 * a divider view under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind resolves the four children in id order and builds the binding only when every one is
 * present. Otherwise it throws, naming the first missing id.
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

public final class SimpleBottomPopupLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView cancelButton;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final View horizontalDivider;

    /**
     * cancelButton and confirmButton share a type. Swapping those two arguments would still
     * compile, but each field would then hold the other button.
     */
    public SimpleBottomPopupLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView cancelButton, @NonNull ShapeTextView confirmButton,
            @NonNull TextView descText, @NonNull View horizontalDivider) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.descText = descText;
        this.horizontalDivider = horizontalDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleBottomPopupLayoutBinding bind(@NonNull View rootView) {
        // Each step stores its id before the lookup, so a break leaves id pointing at the missing
        // view. For example, if stv_desc is absent, both buttons are found first and the error
        // names stv_desc.
        int id;
        missingId: {
            id = R.id.stv_cancel;
            ShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.stv_confirm;
            ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.stv_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.view_horizontal;
            // The divider is typed as a plain View, so any widget carrying view_horizontal
            // satisfies this lookup.
            View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDivider == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new SimpleBottomPopupLayoutBinding((ConstraintLayout) rootView, cancelButton,
                    confirmButton, descText, horizontalDivider);
        }
        // Converts the numeric id into a readable package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SimpleBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleBottomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching happens below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.simple_bottom_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
