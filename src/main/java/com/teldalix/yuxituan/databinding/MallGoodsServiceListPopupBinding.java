/*
 * Binds the mall_goods_service_list_popup layout, whose root is a ShapeConstraintLayout holding
 * two close views, a MaxHeightRecyclerView list and a title. inflate builds the tree and bind
 * resolves btn_close, iv_close, rv_list and tv_title in that order. The instance is built only
 * when all four are present; otherwise bind throws with the resource name of the first missing id.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.teldalix.yuxituan.R;
import com.melviza.base.widget.recyclerview.MaxHeightRecyclerView;

public final class MallGoodsServiceListPopupBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * btnClose and ivClose are two separate views under different ids, and bind requires each of
   * them.
   */
  @NonNull
  public final ShapeButton btnClose;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as MaxHeightRecyclerView, so a plain RecyclerView under rv_list fails the assignment
   * cast in bind.
   */
  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  public MallGoodsServiceListPopupBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btnClose, @NonNull ImageView ivClose,
      @NonNull MaxHeightRecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallGoodsServiceListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallGoodsServiceListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.mall_goods_service_list_popup, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallGoodsServiceListPopupBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides what is reported: if btn_close is present but iv_close is not,
    // id holds R.id.iv_close at the break and rv_list and tv_title are skipped.
    missingId: {
      id = R.id.btn_close;
      ShapeButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      MaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ShapeConstraintLayout runs only after every child is found.
      return new MallGoodsServiceListPopupBinding((ShapeConstraintLayout) rootView, btnClose,
          ivClose, rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
