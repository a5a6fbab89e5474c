/*
 * Gives typed access to the almanac screen's view tree. Both inflate methods build the tree from
 * the layout resource and pass its root to bind. bind finds each required child by ID and builds a
 * holder only when every lookup succeeds, so the holder exposes the root and all children as
 * public final fields. The holder keeps no mutable state: each inflate or bind call returns a new
 * holder over one tree. A missing child stops the whole bind with a NullPointerException that
 * names the ID, so no partly filled holder is ever returned.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.AlmanacGestureLayout;
import com.teldalix.yuxituan.view.QMUIVerticalTextView;

/**
 * bind constructs this class only after every lookup has returned a view, so each field holds a
 * real view. A direct caller of the public constructor must meet the same rule itself.
 */
public final class AlmanacLayoutBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it is given to this type, so binding a view of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout blockJianchuLayout;

  @NonNull
  public final LinearLayout blockPengzuLayout;

  @NonNull
  public final LinearLayout blockXingxiuLayout;

  @NonNull
  public final LinearLayout blockZhishenLayout;

  /**
   * Bound from the view with ID stv_back_to_today.
   */
  @NonNull
  public final ShapeTextView backToTodayButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout appBarLayout;

  /**
   * Bound from the view with ID ctl_almanac_layout, a name unlike this field's. Searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final AlmanacGestureLayout gestureLayout;

  @NonNull
  public final ImageView compassViewImage;

  @NonNull
  public final LinearLayout chongshaLayout;

  @NonNull
  public final TextView chongshaContent;

  @NonNull
  public final ImageView dateNextImage;

  @NonNull
  public final ImageView datePreviousImage;

  @NonNull
  public final ConstraintLayout appbarExpandLayout;

  @NonNull
  public final LinearLayout timeLuckLayout;

  @NonNull
  public final TextView jishenContent;

  @NonNull
  public final TextView pzbjContent;

  /**
   * Declared as a ShapeTextView, unlike the plain TextView lunarYear and lunarDate. The view in
   * the layout must be this type or a subclass, or bind throws a ClassCastException when it
   * assigns the lookup result.
   */
  @NonNull
  public final ShapeTextView lunarMonth;

  @NonNull
  public final TextView taishenContent;

  @NonNull
  public final TextView taoDate;

  @NonNull
  public final FlexboxLayout lunarJiFlexbox;

  @NonNull
  public final RelativeLayout blockJiLayout;

  @NonNull
  public final TextView lunarYear;

  @NonNull
  public final TextView lunarDate;

  @NonNull
  public final FlexboxLayout lunarYiFlexbox;

  @NonNull
  public final RelativeLayout blockYiLayout;

  @NonNull
  public final ConstraintLayout lunarLayout;

  /**
   * Bound from tv_week, and also typed as a ShapeTextView, so the layout must use that class
   * there.
   */
  @NonNull
  public final ShapeTextView weekButton;

  /**
   * Bound from ll_l4_1. l4TwoLayout and l4ThreeLayout come from ll_l4_2 and ll_l4_3 in the same
   * way.
   */
  @NonNull
  public final LinearLayout l4OneLayout;

  @NonNull
  public final LinearLayout l4TwoLayout;

  @NonNull
  public final LinearLayout l4ThreeLayout;

  @NonNull
  public final TextView solarDate;

  @NonNull
  public final TextView wuxingContent;

  /**
   * Bound from the view with ID iv_show_detail.
   */
  @NonNull
  public final ImageView showDetailImage;

  @NonNull
  public final TextView xiongshenContent;

  @NonNull
  public final TextView zhishenContent;

  /**
   * Bound from tv_xing_xiu. It and zhiXingText, bound from tv_zhi_xing, are the only
   * QMUIVerticalTextView fields, so the layout must declare that class for both IDs.
   */
  @NonNull
  public final QMUIVerticalTextView xingXiuText;

  @NonNull
  public final QMUIVerticalTextView zhiXingText;

  @NonNull
  public final LinearLayout wuxingLayout;

  /**
   * Takes the root, then the children in the same order as bind's lookups, which is sorted by ID
   * rather than by field order. bind passes the children by position. Many parameters share a
   * type, such as the LinearLayouts and the TextViews, so swapping two arguments of the same type
   * still compiles but binds the wrong view.
   */
  public AlmanacLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AlmanacGestureLayout gestureLayout, @NonNull ConstraintLayout appbarExpandLayout,
      @NonNull ConstraintLayout lunarLayout, @NonNull FlexboxLayout lunarJiFlexbox,
      @NonNull FlexboxLayout lunarYiFlexbox, @NonNull ImageView backImage,
      @NonNull ImageView compassViewImage, @NonNull ImageView dateNextImage,
      @NonNull ImageView datePreviousImage, @NonNull ImageView showDetailImage,
      @NonNull LinearLayout blockJianchuLayout, @NonNull LinearLayout blockPengzuLayout,
      @NonNull LinearLayout blockXingxiuLayout, @NonNull LinearLayout blockZhishenLayout,
      @NonNull LinearLayout chongshaLayout, @NonNull LinearLayout l4OneLayout,
      @NonNull LinearLayout l4TwoLayout, @NonNull LinearLayout l4ThreeLayout,
      @NonNull LinearLayout timeLuckLayout, @NonNull LinearLayout wuxingLayout,
      @NonNull RelativeLayout appBarLayout, @NonNull RelativeLayout blockJiLayout,
      @NonNull RelativeLayout blockYiLayout, @NonNull ShapeTextView backToTodayButton,
      @NonNull TextView chongshaContent, @NonNull TextView jishenContent,
      @NonNull TextView lunarDate, @NonNull ShapeTextView lunarMonth,
      @NonNull TextView lunarYear, @NonNull TextView pzbjContent,
      @NonNull TextView solarDate, @NonNull TextView taishenContent,
      @NonNull TextView taoDate, @NonNull ShapeTextView weekButton,
      @NonNull TextView wuxingContent, @NonNull QMUIVerticalTextView xingXiuText,
      @NonNull TextView xiongshenContent, @NonNull QMUIVerticalTextView zhiXingText,
      @NonNull TextView zhishenContent) {
    // Plain stores. No lookup or null check happens here, which is why bind does all the checks
    // before it calls this constructor.
    this.rootView = rootView;
    this.blockJianchuLayout = blockJianchuLayout;
    this.blockPengzuLayout = blockPengzuLayout;
    this.blockXingxiuLayout = blockXingxiuLayout;
    this.blockZhishenLayout = blockZhishenLayout;
    this.backToTodayButton = backToTodayButton;
    this.backImage = backImage;
    this.appBarLayout = appBarLayout;
    this.gestureLayout = gestureLayout;
    this.compassViewImage = compassViewImage;
    this.chongshaLayout = chongshaLayout;
    this.chongshaContent = chongshaContent;
    this.dateNextImage = dateNextImage;
    this.datePreviousImage = datePreviousImage;
    this.appbarExpandLayout = appbarExpandLayout;
    this.timeLuckLayout = timeLuckLayout;
    this.jishenContent = jishenContent;
    this.pzbjContent = pzbjContent;
    this.lunarMonth = lunarMonth;
    this.taishenContent = taishenContent;
    this.taoDate = taoDate;
    this.lunarJiFlexbox = lunarJiFlexbox;
    this.blockJiLayout = blockJiLayout;
    this.lunarYear = lunarYear;
    this.lunarDate = lunarDate;
    this.lunarYiFlexbox = lunarYiFlexbox;
    this.blockYiLayout = blockYiLayout;
    this.lunarLayout = lunarLayout;
    this.weekButton = weekButton;
    this.l4OneLayout = l4OneLayout;
    this.l4TwoLayout = l4TwoLayout;
    this.l4ThreeLayout = l4ThreeLayout;
    this.solarDate = solarDate;
    this.wuxingContent = wuxingContent;
    this.showDetailImage = showDetailImage;
    this.xiongshenContent = xiongshenContent;
    this.zhishenContent = zhishenContent;
    this.xingXiuText = xingXiuText;
    this.zhiXingText = zhiXingText;
    this.wuxingLayout = wuxingLayout;
  }

  /**
   * Returns the root given to bind, already typed as LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the tree stays detached and the root gets no layout params from a
   * container. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static AlmanacLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the root's layout params be resolved. Inflation itself never attaches, so
   * the layout's own root, not the parent, is what reaches bind.
   */
  @NonNull
  public static AlmanacLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument matters: with true, inflate would return the parent, and bind would then
    // cast the wrong view.
    View root = inflater.inflate(R.layout.almanac_layout, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout. Its children are searched by ID, and rootView
   * itself is cast only after every child has been found.
   */
  @NonNull
  public static AlmanacLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block. Each break skips the return and jumps to the error path below, with id
    // still holding the ID that just failed. Lookups run in ID order, so if both iv_back and
    // tv_week are missing, only iv_back is reported.
    missingId: {
      id = R.id.ctl_almanac_layout;
      // findChildViewById is generic, so its result is checked against the declared type on
      // assignment. A view of the wrong class fails here with a ClassCastException, not with the
      // missing-view error.
      AlmanacGestureLayout gestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.ctl_appbar_expand_layout;
      ConstraintLayout appbarExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarExpandLayout == null) {
        break missingId;
      }

      id = R.id.ctl_lunar_layout;
      ConstraintLayout lunarLayout = ViewBindings.findChildViewById(rootView, id);
      if (lunarLayout == null) {
        break missingId;
      }

      id = R.id.fbl_lunar_ji;
      FlexboxLayout lunarJiFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (lunarJiFlexbox == null) {
        break missingId;
      }

      id = R.id.fbl_lunar_yi;
      FlexboxLayout lunarYiFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (lunarYiFlexbox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_compass_view;
      ImageView compassViewImage = ViewBindings.findChildViewById(rootView, id);
      if (compassViewImage == null) {
        break missingId;
      }

      id = R.id.iv_date_next;
      ImageView dateNextImage = ViewBindings.findChildViewById(rootView, id);
      if (dateNextImage == null) {
        break missingId;
      }

      id = R.id.iv_date_previous;
      ImageView datePreviousImage = ViewBindings.findChildViewById(rootView, id);
      if (datePreviousImage == null) {
        break missingId;
      }

      id = R.id.iv_show_detail;
      ImageView showDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (showDetailImage == null) {
        break missingId;
      }

      id = R.id.ll_block_jianchu;
      LinearLayout blockJianchuLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockJianchuLayout == null) {
        break missingId;
      }

      id = R.id.ll_block_pengzu;
      LinearLayout blockPengzuLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockPengzuLayout == null) {
        break missingId;
      }

      id = R.id.ll_block_xingxiu;
      LinearLayout blockXingxiuLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockXingxiuLayout == null) {
        break missingId;
      }

      id = R.id.ll_block_zhishen;
      LinearLayout blockZhishenLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockZhishenLayout == null) {
        break missingId;
      }

      id = R.id.ll_chongsha_layout;
      LinearLayout chongshaLayout = ViewBindings.findChildViewById(rootView, id);
      if (chongshaLayout == null) {
        break missingId;
      }

      id = R.id.ll_l4_1;
      LinearLayout l4OneLayout = ViewBindings.findChildViewById(rootView, id);
      if (l4OneLayout == null) {
        break missingId;
      }

      id = R.id.ll_l4_2;
      LinearLayout l4TwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (l4TwoLayout == null) {
        break missingId;
      }

      id = R.id.ll_l4_3;
      LinearLayout l4ThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (l4ThreeLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_luck_layout;
      LinearLayout timeLuckLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLuckLayout == null) {
        break missingId;
      }

      id = R.id.ll_wuxing_layout;
      LinearLayout wuxingLayout = ViewBindings.findChildViewById(rootView, id);
      if (wuxingLayout == null) {
        break missingId;
      }

      id = R.id.rl_app_bar_layout;
      RelativeLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rl_block_ji;
      RelativeLayout blockJiLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockJiLayout == null) {
        break missingId;
      }

      id = R.id.rl_block_yi;
      RelativeLayout blockYiLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockYiLayout == null) {
        break missingId;
      }

      id = R.id.stv_back_to_today;
      ShapeTextView backToTodayButton = ViewBindings.findChildViewById(rootView, id);
      if (backToTodayButton == null) {
        break missingId;
      }

      id = R.id.tv_chongsha_content;
      TextView chongshaContent = ViewBindings.findChildViewById(rootView, id);
      if (chongshaContent == null) {
        break missingId;
      }

      id = R.id.tv_jishen_content;
      TextView jishenContent = ViewBindings.findChildViewById(rootView, id);
      if (jishenContent == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      TextView lunarDate = ViewBindings.findChildViewById(rootView, id);
      if (lunarDate == null) {
        break missingId;
      }

      id = R.id.tv_lunar_month;
      ShapeTextView lunarMonth = ViewBindings.findChildViewById(rootView, id);
      if (lunarMonth == null) {
        break missingId;
      }

      id = R.id.tv_lunar_year;
      TextView lunarYear = ViewBindings.findChildViewById(rootView, id);
      if (lunarYear == null) {
        break missingId;
      }

      id = R.id.tv_pzbj_content;
      TextView pzbjContent = ViewBindings.findChildViewById(rootView, id);
      if (pzbjContent == null) {
        break missingId;
      }

      id = R.id.tv_solar_date;
      TextView solarDate = ViewBindings.findChildViewById(rootView, id);
      if (solarDate == null) {
        break missingId;
      }

      id = R.id.tv_taishen_content;
      TextView taishenContent = ViewBindings.findChildViewById(rootView, id);
      if (taishenContent == null) {
        break missingId;
      }

      id = R.id.tv_tao_date;
      TextView taoDate = ViewBindings.findChildViewById(rootView, id);
      if (taoDate == null) {
        break missingId;
      }

      id = R.id.tv_week;
      ShapeTextView weekButton = ViewBindings.findChildViewById(rootView, id);
      if (weekButton == null) {
        break missingId;
      }

      id = R.id.tv_wuxing_content;
      TextView wuxingContent = ViewBindings.findChildViewById(rootView, id);
      if (wuxingContent == null) {
        break missingId;
      }

      id = R.id.tv_xing_xiu;
      QMUIVerticalTextView xingXiuText = ViewBindings.findChildViewById(rootView, id);
      if (xingXiuText == null) {
        break missingId;
      }

      id = R.id.tv_xiongshen_content;
      TextView xiongshenContent = ViewBindings.findChildViewById(rootView, id);
      if (xiongshenContent == null) {
        break missingId;
      }

      id = R.id.tv_zhi_xing;
      QMUIVerticalTextView zhiXingText = ViewBindings.findChildViewById(rootView, id);
      if (zhiXingText == null) {
        break missingId;
      }

      id = R.id.tv_zhishen_content;
      TextView zhishenContent = ViewBindings.findChildViewById(rootView, id);
      if (zhishenContent == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments must stay in the
      // constructor's parameter order.
      return new AlmanacLayoutBinding((LinearLayoutCompat) rootView, gestureLayout,
          appbarExpandLayout, lunarLayout, lunarJiFlexbox, lunarYiFlexbox, backImage,
          compassViewImage, dateNextImage, datePreviousImage, showDetailImage, blockJianchuLayout,
          blockPengzuLayout, blockXingxiuLayout, blockZhishenLayout, chongshaLayout, l4OneLayout,
          l4TwoLayout, l4ThreeLayout, timeLuckLayout, wuxingLayout, appBarLayout, blockJiLayout,
          blockYiLayout, backToTodayButton, chongshaContent, jishenContent, lunarDate, lunarMonth,
          lunarYear, pzbjContent, solarDate, taishenContent, taoDate, weekButton, wuxingContent,
          xingXiuText, xiongshenContent, zhiXingText, zhishenContent);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in, for example,
    // id/iv_back. The failure surfaces as a NullPointerException, and callers that handle it must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
