/*
 * Binds the fishing-ground detail layout: a ConstraintLayout root holding thirty-six child views,
 * among them a BannerViewPager, a NestedScrollView, two RecyclerViews, two ExpandableTextViews,
 * shape-styled containers and text, image views, plain text views and three untyped View dividers.
 * inflate builds the layout resource and passes its root to bind. bind resolves every child in a
 * fixed order and either returns a binding whose fields are all non-null or throws on the first ID
 * it cannot find. An instance only stores these references and keeps no other state.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FishingGroundDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout's root
   * element must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ShapeConstraintLayout ctlWeatherLayout;

  @NonNull
  public final FrameLayout flFishingGroundPrice;

  @NonNull
  public final ImageView ivBack;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so its image is loaded through
   * Fresco's own image-setting calls.
   */
  @NonNull
  public final SimpleDraweeView ivCoinTask;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivFreeMarker;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ShapeLinearLayout llAddressLayout;

  @NonNull
  public final LinearLayout llNavigationLayout;

  @NonNull
  public final LinearLayout llPhoneLayout;

  @NonNull
  public final ShapeLinearLayout llRuleLayout;

  @NonNull
  public final RelativeLayout rlAppBarLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvPonds;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCommentTotal;

  /**
   * Typed as the library's ExpandableTextView; bind casts the view found under tv_desc to this
   * class, so the layout must declare that widget under that ID.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  /**
   * The only ShapeTextView among the text fields; the other text fields here are plain TextView or
   * ExpandableTextView.
   */
  @NonNull
  public final ShapeTextView tvFishSituation;

  @NonNull
  public final TextView tvFishType;

  @NonNull
  public final TextView tvFishingGroundType;

  @NonNull
  public final TextView tvPondName;

  @NonNull
  public final TextView tvPondsMore;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ExpandableTextView tvRule;

  @NonNull
  public final TextView tvSkyCon;

  @NonNull
  public final TextView tvWeatherLabel;

  @NonNull
  public final TextView tvWind;

  /**
   * The three divider fields are typed as plain View, so bind performs no cast for them and
   * accepts any widget type under those IDs.
   */
  @NonNull
  public final View viewBaseInfoDivider;

  @NonNull
  public final View viewCommentDivider;

  @NonNull
  public final View viewPondsDivider;

  /**
   * The constructor does no checks of its own; a caller other than bind must pass all thirty-seven
   * views non-null, as the annotations require.
   */
  public FishingGroundDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ShapeConstraintLayout ctlWeatherLayout,
      @NonNull FrameLayout flFishingGroundPrice, @NonNull ImageView ivBack,
      @NonNull SimpleDraweeView ivCoinTask, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivFreeMarker, @NonNull ImageView ivReport,
      @NonNull ShapeLinearLayout llAddressLayout, @NonNull LinearLayout llNavigationLayout,
      @NonNull LinearLayout llPhoneLayout, @NonNull ShapeLinearLayout llRuleLayout,
      @NonNull RelativeLayout rlAppBarLayout, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvPonds, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddress, @NonNull TextView tvCommentMore,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvCommentTotal,
      @NonNull ExpandableTextView tvDesc, @NonNull TextView tvDistance,
      @NonNull ShapeTextView tvFishSituation, @NonNull TextView tvFishType,
      @NonNull TextView tvFishingGroundType, @NonNull TextView tvPondName,
      @NonNull TextView tvPondsMore, @NonNull TextView tvPressure, @NonNull TextView tvPrice,
      @NonNull ExpandableTextView tvRule, @NonNull TextView tvSkyCon,
      @NonNull TextView tvWeatherLabel, @NonNull TextView tvWind,
      @NonNull View viewBaseInfoDivider, @NonNull View viewCommentDivider,
      @NonNull View viewPondsDivider) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ctlWeatherLayout = ctlWeatherLayout;
    this.flFishingGroundPrice = flFishingGroundPrice;
    this.ivBack = ivBack;
    this.ivCoinTask = ivCoinTask;
    this.ivFavorite = ivFavorite;
    this.ivFreeMarker = ivFreeMarker;
    this.ivReport = ivReport;
    this.llAddressLayout = llAddressLayout;
    this.llNavigationLayout = llNavigationLayout;
    this.llPhoneLayout = llPhoneLayout;
    this.llRuleLayout = llRuleLayout;
    this.rlAppBarLayout = rlAppBarLayout;
    this.rvComment = rvComment;
    this.rvPonds = rvPonds;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvCommentMore = tvCommentMore;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCommentTotal = tvCommentTotal;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvFishSituation = tvFishSituation;
    this.tvFishType = tvFishType;
    this.tvFishingGroundType = tvFishingGroundType;
    this.tvPondName = tvPondName;
    this.tvPondsMore = tvPondsMore;
    this.tvPressure = tvPressure;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvSkyCon = tvSkyCon;
    this.tvWeatherLabel = tvWeatherLabel;
    this.tvWind = tvWind;
    this.viewBaseInfoDivider = viewBaseInfoDivider;
    this.viewCommentDivider = viewCommentDivider;
    this.viewPondsDivider = viewPondsDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishingGroundDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into layout params until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishingGroundDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done by the addView below, so
    // the view is never added twice.
    View root = inflater.inflate(R.layout.fishing_ground_detail_layout, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishingGroundDetailLayoutBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so that after a break it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ID names and stop at the first null. For example,
      // if both iv_back and tv_wind are absent, the error names only iv_back, because iv_back
      // comes earlier.
      id = R.id.banner_view;
      // findChildViewById searches the views below rootView, not rootView itself, so an ID placed
      // on the root element would not be found here.
      BannerViewPager bannerView = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ctl_weather_layout;
      // Each cast assumes the layout declares this widget class, or a subclass, under that ID;
      // otherwise ClassCastException escapes instead of the not-found error.
      ShapeConstraintLayout ctlWeatherLayout =
          (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlWeatherLayout == null) {
        break missingId;
      }

      id = R.id.fl_fishing_ground_price;
      // The FrameLayout cast fails for any other container type declared under this ID.
      FrameLayout flFishingGroundPrice = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFishingGroundPrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin_task;
      // Cast to Fresco's SimpleDraweeView; a plain ImageView under this ID would fail the cast
      // even though the sibling icons are plain ImageViews.
      SimpleDraweeView ivCoinTask = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoinTask == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_free_marker;
      ImageView ivFreeMarker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFreeMarker == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ll_address_layout;
      // ShapeLinearLayout from the shape library; both ll_address_layout and ll_rule_layout use
      // it, while the navigation and phone rows are plain LinearLayout.
      ShapeLinearLayout llAddressLayout =
          (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_navigation_layout;
      LinearLayout llNavigationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNavigationLayout == null) {
        break missingId;
      }

      id = R.id.ll_phone_layout;
      LinearLayout llPhoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLayout == null) {
        break missingId;
      }

      id = R.id.ll_rule_layout;
      ShapeLinearLayout llRuleLayout =
          (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRuleLayout == null) {
        break missingId;
      }

      id = R.id.rl_app_bar_layout;
      RelativeLayout rlAppBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAppBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      // The two RecyclerViews are looked up under separate IDs and bound to separate fields; this
      // method sets no adapter or layout manager on either.
      RecyclerView rvComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_ponds;
      RecyclerView rvPonds = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPonds == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll container is resolved like any other child, not used as the search root, so IDs
      // inside it are still found from rootView.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_more;
      TextView tvCommentMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_total;
      TextView tvCommentTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTotal == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // ExpandableTextView is required under both tv_desc and tv_rule; a plain TextView under
      // either ID fails the cast.
      ExpandableTextView tvDesc = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fish_situation;
      // The cast to ShapeTextView needs the shape library's widget under this ID.
      ShapeTextView tvFishSituation = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFishSituation == null) {
        break missingId;
      }

      id = R.id.tv_fish_type;
      TextView tvFishType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFishType == null) {
        break missingId;
      }

      id = R.id.tv_fishing_ground_type;
      TextView tvFishingGroundType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFishingGroundType == null) {
        break missingId;
      }

      id = R.id.tv_pond_name;
      TextView tvPondName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPondName == null) {
        break missingId;
      }

      id = R.id.tv_ponds_more;
      TextView tvPondsMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPondsMore == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      ExpandableTextView tvRule = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sky_con;
      TextView tvSkyCon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkyCon == null) {
        break missingId;
      }

      id = R.id.tv_weather_label;
      TextView tvWeatherLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLabel == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.view_base_info_divider;
      // No cast here, so any View subclass under this ID passes; only absence stops the bind.
      View viewBaseInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseInfoDivider == null) {
        break missingId;
      }

      id = R.id.view_comment_divider;
      View viewCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDivider == null) {
        break missingId;
      }

      id = R.id.view_ponds_divider;
      View viewPondsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPondsDivider == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups succeed; the root is then cast to
      // ConstraintLayout without a check.
      return new FishingGroundDetailLayoutBinding((ConstraintLayout) rootView, bannerView,
          ctlWeatherLayout, flFishingGroundPrice, ivBack, ivCoinTask, ivFavorite, ivFreeMarker,
          ivReport, llAddressLayout, llNavigationLayout, llPhoneLayout, llRuleLayout,
          rlAppBarLayout, rvComment, rvPonds, scrollView, tvAddress, tvCommentMore,
          tvCommentTitle, tvCommentTotal, tvDesc, tvDistance, tvFishSituation, tvFishType,
          tvFishingGroundType, tvPondName, tvPondsMore, tvPressure, tvPrice, tvRule, tvSkyCon,
          tvWeatherLabel, tvWind, viewBaseInfoDivider, viewCommentDivider, viewPondsDivider);
    }
    // The numeric ID of the failed lookup becomes its package:type/name form; for example, the
    // message ends in id/view_ponds_divider when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
