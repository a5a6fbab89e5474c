/*
 * Binds the home_tag_goods_filter_layout layout into a caller-supplied parent and exposes its
 * three TextViews for comprehensive, final price and sales. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns the container the caller passed in
 * rather than a new root.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class HomeTagGoodsFilterLayoutBinding implements ViewBinding {
  /**
   * Holds the parent the views were inflated into, typed as a plain View because any ViewGroup may
   * be passed.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView comprehensive;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final TextView sales;

  public HomeTagGoodsFilterLayoutBinding(@NonNull View rootView,
      @NonNull TextView comprehensive, @NonNull TextView finalPrice, @NonNull TextView sales) {
    this.rootView = rootView;
    this.comprehensive = comprehensive;
    this.finalPrice = finalPrice;
    this.sales = sales;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTagGoodsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into an immediate
    // NullPointerException with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is unused
    // because the lookups below search parent directly.
    inflater.inflate(R.layout.home_tag_goods_filter_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeTagGoodsFilterLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_comprehensive;
      TextView comprehensive = ViewBindings.findChildViewById(rootView, id);
      if (comprehensive == null) {
        break missingId;
      }

      id = R.id.tv_final_price;
      TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      return new HomeTagGoodsFilterLayoutBinding(rootView, comprehensive, finalPrice, sales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
