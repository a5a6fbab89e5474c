/*
 * Binds the mine_my_info_modify_name layout for editing the nickname. It holds an XEditText for
 * the name, two TextViews for tips and remaining count, and a ShapeButton for submitting, all
 * under a ConstraintLayout root. inflate creates the layout and passes it to bind, which looks up
 * the four IDs in turn. Either all four are found and the binding is built, or a
 * NullPointerException names the first one that was not.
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

import com.allen.library.shape.ShapeButton;
import com.teldalix.yuxituan.R;
import com.xw.repo.XEditText;

public final class MineMyInfoModifyNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final XEditText nickNameEdit;

    @NonNull
    public final TextView modifyTips;

    @NonNull
    public final TextView remainNum;

    @NonNull
    public final ShapeButton submitButton;

    /**
     * Takes the views as given; only bind checks that each is non-null before calling here.
     */
    public MineMyInfoModifyNameBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull XEditText nickNameEdit, @NonNull TextView modifyTips,
            @NonNull TextView remainNum, @NonNull ShapeButton submitButton) {
        this.rootLayout = rootLayout;
        this.nickNameEdit = nickNameEdit;
        this.modifyTips = modifyTips;
        this.remainNum = remainNum;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MineMyInfoModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineMyInfoModifyNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only to size the root correctly. The explicit
        // addView below does the attaching, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.mine_my_info_modify_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineMyInfoModifyNameBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // set to the ID that was just sought.
        missingId: {
            id = R.id.et_nick_name;
            XEditText nickNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nickNameEdit == null) {
                break missingId;
            }

            id = R.id.tv_modify_tips;
            TextView modifyTips = ViewBindings.findChildViewById(rootView, id);
            if (modifyTips == null) {
                break missingId;
            }

            id = R.id.tv_remain_num;
            TextView remainNum = ViewBindings.findChildViewById(rootView, id);
            if (remainNum == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            ShapeButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, but
            // only once all four children have been found.
            return new MineMyInfoModifyNameBinding((ConstraintLayout) rootView, nickNameEdit,
                    modifyTips, remainNum, submitButton);
        }
        // Names the missing view by its resource entry rather than its raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
