/*
 * Binds the views of the mine2_fragment_layout resource to typed final fields so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind finds each of the 35 id-bearing children, casts the root itself to a
 * SmartRefreshLayout, and passes everything to the constructor. If a child is missing from the
 * tree, bind stops at the first gap and throws a NullPointerException that names that id. Once
 * built, the object only holds references; it keeps no other state and does not follow later
 * changes to the tree.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.CoinTask1View;
import com.teldalix.yuxituan.view.VipLevelSimpleProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class Mine2FragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final CoinTask1View coinTaskView;

  @NonNull
  public final ConstraintLayout ctlGiftLayout;

  @NonNull
  public final ConstraintLayout ctlVip;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SimpleDraweeView ivGift1;

  @NonNull
  public final SimpleDraweeView ivGift2;

  @NonNull
  public final SimpleDraweeView ivGift3;

  @NonNull
  public final SimpleDraweeView ivGoodsThumb;

  @NonNull
  public final BGABadgeLinearLayout llBgaMessage;

  @NonNull
  public final LinearLayout llLoginContainer;

  @NonNull
  public final LinearLayoutCompat llQuickMenu;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final LinearLayout llZeroLottery;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ContentLoadingProgressBar pbGroupProgress;

  /**
   * Not found by id: bind casts the root view to fill it, so it always refers to the same instance
   * as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMessageLayout;

  @NonNull
  public final RecyclerView rvMallBtn;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvGiftBg;

  @NonNull
  public final SimpleDraweeView sdvVipBg;

  @NonNull
  public final ShapeTextView tvBtn;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ShapeTextView tvGoodsPrice;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTips;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvZeroLotteryDesc;

  @NonNull
  public final TextView tvZeroLotteryTitle;

  @NonNull
  public final VipLevelSimpleProgressView vipProgressView;

  public Mine2FragmentLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CoinTask1View coinTaskView, @NonNull ConstraintLayout ctlGiftLayout,
      @NonNull ConstraintLayout ctlVip, @NonNull ImageView imgSetting, @NonNull ImageView ivArrow,
      @NonNull SimpleDraweeView ivGift1, @NonNull SimpleDraweeView ivGift2,
      @NonNull SimpleDraweeView ivGift3, @NonNull SimpleDraweeView ivGoodsThumb,
      @NonNull BGABadgeLinearLayout llBgaMessage, @NonNull LinearLayout llLoginContainer,
      @NonNull LinearLayoutCompat llQuickMenu, @NonNull LinearLayout llRootLayout,
      @NonNull LinearLayout llZeroLottery, @NonNull NestedScrollView nestedScrollView,
      @NonNull ContentLoadingProgressBar pbGroupProgress, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMessageLayout, @NonNull RecyclerView rvMallBtn,
      @NonNull RecyclerView rvTask, @NonNull RecyclerView rvTools,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvGiftBg,
      @NonNull SimpleDraweeView sdvVipBg, @NonNull ShapeTextView tvBtn,
      @NonNull TextView tvGoLogin, @NonNull TextView tvGoodsName,
      @NonNull ShapeTextView tvGoodsPrice, @NonNull TextView tvMsg,
      @NonNull TextView tvProgressDesc, @NonNull TextView tvUserName, @NonNull TextView tvUserTips,
      @NonNull TextView tvVipDesc, @NonNull TextView tvZeroLotteryDesc,
      @NonNull TextView tvZeroLotteryTitle, @NonNull VipLevelSimpleProgressView vipProgressView) {
    this.rootView = rootView;
    this.coinTaskView = coinTaskView;
    this.ctlGiftLayout = ctlGiftLayout;
    this.ctlVip = ctlVip;
    this.imgSetting = imgSetting;
    this.ivArrow = ivArrow;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGoodsThumb = ivGoodsThumb;
    this.llBgaMessage = llBgaMessage;
    this.llLoginContainer = llLoginContainer;
    this.llQuickMenu = llQuickMenu;
    this.llRootLayout = llRootLayout;
    this.llZeroLottery = llZeroLottery;
    this.nestedScrollView = nestedScrollView;
    this.pbGroupProgress = pbGroupProgress;
    this.refreshLayout = refreshLayout;
    this.rlMessageLayout = rlMessageLayout;
    this.rvMallBtn = rvMallBtn;
    this.rvTask = rvTask;
    this.rvTools = rvTools;
    this.sdvAvatar = sdvAvatar;
    this.sdvGiftBg = sdvGiftBg;
    this.sdvVipBg = sdvVipBg;
    this.tvBtn = tvBtn;
    this.tvGoLogin = tvGoLogin;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMsg = tvMsg;
    this.tvProgressDesc = tvProgressDesc;
    this.tvUserName = tvUserName;
    this.tvUserTips = tvUserTips;
    this.tvVipDesc = tvVipDesc;
    this.tvZeroLotteryDesc = tvZeroLotteryDesc;
    this.tvZeroLotteryTitle = tvZeroLotteryTitle;
    this.vipProgressView = vipProgressView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mine2FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mine2FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout root
    // itself rather than the parent; parent is still passed so the root gets layout parameters
    // generated for that container.
    View root = inflater.inflate(R.layout.mine2_fragment_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before bind runs, so if a required view is
      // missing the exception is thrown with the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mine2FragmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; the return
    // inside the block runs only when every check has passed.
    missingId: {
      id = R.id.coin_task_view;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null if the root is not a ViewGroup or no descendant has the id; for a
      // non-ViewGroup root this first lookup is therefore the one reported.
      CoinTask1View coinTaskView = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first miss, so with two absent views only the earlier one in this order
      // appears in the exception, for example coin_task_view rather than ctl_gift_layout.
      if (coinTaskView == null) {
        break missingId;
      }

      id = R.id.ctl_gift_layout;
      ConstraintLayout ctlGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlGiftLayout == null) {
        break missingId;
      }

      id = R.id.ctl_vip;
      ConstraintLayout ctlVip = ViewBindings.findChildViewById(rootView, id);
      if (ctlVip == null) {
        break missingId;
      }

      id = R.id.img_setting;
      // The generic result is cast to ImageView at this assignment, so a view carrying this id but
      // of another class throws ClassCastException instead of reaching the missing-id error.
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The three gift drawee views are required separately; any one of them missing fails the
      // whole bind.
      id = R.id.iv_gift_1;
      SimpleDraweeView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_2;
      SimpleDraweeView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_3;
      SimpleDraweeView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.iv_goods_thumb;
      SimpleDraweeView ivGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsThumb == null) {
        break missingId;
      }

      id = R.id.ll_bga_message;
      BGABadgeLinearLayout llBgaMessage = ViewBindings.findChildViewById(rootView, id);
      if (llBgaMessage == null) {
        break missingId;
      }

      id = R.id.ll_login_container;
      LinearLayout llLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginContainer == null) {
        break missingId;
      }

      id = R.id.ll_quick_menu;
      LinearLayoutCompat llQuickMenu = ViewBindings.findChildViewById(rootView, id);
      if (llQuickMenu == null) {
        break missingId;
      }

      id = R.id.ll_root_layout;
      LinearLayout llRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRootLayout == null) {
        break missingId;
      }

      id = R.id.ll_zero_lottery;
      LinearLayout llZeroLottery = ViewBindings.findChildViewById(rootView, id);
      if (llZeroLottery == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_group_progress;
      ContentLoadingProgressBar pbGroupProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbGroupProgress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search above never returns the
      // root; a ViewGroup root of any other type throws ClassCastException here, after the first
      // sixteen lookups have succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_message_layout;
      RelativeLayout rlMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageLayout == null) {
        break missingId;
      }

      id = R.id.rv_mall_btn;
      RecyclerView rvMallBtn = ViewBindings.findChildViewById(rootView, id);
      if (rvMallBtn == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_gift_bg;
      SimpleDraweeView sdvGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvGiftBg == null) {
        break missingId;
      }

      id = R.id.sdv_vip_bg;
      SimpleDraweeView sdvVipBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvVipBg == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      ShapeTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_tips;
      TextView tvUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTips == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_zero_lottery_desc;
      TextView tvZeroLotteryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroLotteryDesc == null) {
        break missingId;
      }

      id = R.id.tv_zero_lottery_title;
      TextView tvZeroLotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroLotteryTitle == null) {
        break missingId;
      }

      // Last required id; reaching the return below means all 35 lookups found a view.
      id = R.id.vip_progress_view;
      VipLevelSimpleProgressView vipProgressView = ViewBindings.findChildViewById(rootView, id);
      if (vipProgressView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, giving the same object already
      // held in refreshLayout.
      return new Mine2FragmentLayoutBinding((SmartRefreshLayout) rootView, coinTaskView,
          ctlGiftLayout, ctlVip, imgSetting, ivArrow, ivGift1, ivGift2, ivGift3, ivGoodsThumb,
          llBgaMessage, llLoginContainer, llQuickMenu, llRootLayout, llZeroLottery,
          nestedScrollView, pbGroupProgress, refreshLayout, rlMessageLayout, rvMallBtn, rvTask,
          rvTools, sdvAvatar, sdvGiftBg, sdvVipBg, tvBtn, tvGoLogin, tvGoodsName, tvGoodsPrice,
          tvMsg, tvProgressDesc, tvUserName, tvUserTips, tvVipDesc, tvZeroLotteryDesc,
          tvZeroLotteryTitle, vipProgressView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form, so the message names the missing view, such as tv_msg if that view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
