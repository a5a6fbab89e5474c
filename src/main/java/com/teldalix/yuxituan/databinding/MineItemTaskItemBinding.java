/*
 * Binds the mine_item_task_item resource, a RelativeLayout root with a ShapeButton and two text
 * views, to final fields. The inflate overloads pass the inflated root to bind, which looks up the
 * three children by id in a fixed order. If one is absent it throws a NullPointerException naming
 * the first missing view; otherwise it builds the binding from the three children and the cast
 * root.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.teldalix.yuxituan.R;

public final class MineItemTaskItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnClick;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  public MineItemTaskItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btnClick, @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is the returned view; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mine_item_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemTaskItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is btn_click, tv_task_desc, tv_task_name, and the id variable follows it so
      // the error path reports the view that stopped the search.
      id = R.id.btn_click;
      // A view with this id that is not a ShapeButton causes ClassCastException at this assignment
      // rather than the missing-id error.
      ShapeButton btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new MineItemTaskItemBinding((RelativeLayout) rootView, btnClick, tvTaskDesc,
          tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
