/*
 * Holds typed references to the views of the video player component layout, so callers need no
 * repeated id lookups. A caller gets an instance from inflate, which builds
 * R.layout.videoplayer_compoent_layout and hands the new root to bind, or calls bind directly on a
 * hierarchy that already exists. bind looks up all 22 child views by id in a fixed order. On the
 * first one that is absent, it throws a NullPointerException naming that id, so a binding it
 * returns never holds a null field. The fields are final, so the references stay fixed for the
 * binding's lifetime.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.view.DzkVideoActionView;

public final class VideoplayerCompoentLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts whatever view it is given to
   * ConstraintLayout, so that view must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DzkVideoActionView actionFavorite;

  @NonNull
  public final DzkVideoActionView actionLike;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final ConstraintLayout ctlHorizontalBottomComponent;

  @NonNull
  public final ShapeConstraintLayout ctlVerticalBottomComponent;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivHorizontalPlayBtn;

  @NonNull
  public final ImageView ivStopFullscreen;

  @NonNull
  public final LinearLayout llSeekbarLayout;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RelativeLayout rlCoverLayout;

  @NonNull
  public final RelativeLayout rlHeaderLayout;

  @NonNull
  public final RelativeLayout rlPlayStateControl;

  @NonNull
  public final SeekBar seekBarHorizontal;

  @NonNull
  public final SeekBar seekBarVertical;

  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  public VideoplayerCompoentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DzkVideoActionView actionFavorite, @NonNull DzkVideoActionView actionLike,
      @NonNull SimpleDraweeView coverImage, @NonNull ConstraintLayout ctlHorizontalBottomComponent,
      @NonNull ShapeConstraintLayout ctlVerticalBottomComponent,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivHorizontalPlayBtn,
      @NonNull ImageView ivStopFullscreen, @NonNull LinearLayout llSeekbarLayout,
      @NonNull ImageView playBtn, @NonNull RelativeLayout rlCoverLayout,
      @NonNull RelativeLayout rlHeaderLayout, @NonNull RelativeLayout rlPlayStateControl,
      @NonNull SeekBar seekBarHorizontal, @NonNull SeekBar seekBarVertical,
      @NonNull ExpandableTextView tvDesc, @NonNull TextView tvHeaderTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.actionFavorite = actionFavorite;
    this.actionLike = actionLike;
    this.coverImage = coverImage;
    this.ctlHorizontalBottomComponent = ctlHorizontalBottomComponent;
    this.ctlVerticalBottomComponent = ctlVerticalBottomComponent;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivFullScreen = ivFullScreen;
    this.ivHorizontalPlayBtn = ivHorizontalPlayBtn;
    this.ivStopFullscreen = ivStopFullscreen;
    this.llSeekbarLayout = llSeekbarLayout;
    this.playBtn = playBtn;
    this.rlCoverLayout = rlCoverLayout;
    this.rlHeaderLayout = rlHeaderLayout;
    this.rlPlayStateControl = rlPlayStateControl;
    this.seekBarHorizontal = seekBarHorizontal;
    this.seekBarVertical = seekBarVertical;
    this.tvDesc = tvDesc;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use constraint-layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no layout params for the root, so the caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static VideoplayerCompoentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoplayerCompoentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root from the XML;
    // attachToRoot stays false so inflate returns the new root rather than parent, and bind gets
    // the right view.
    View root = inflater.inflate(R.layout.videoplayer_compoent_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the labeled block lets any absent view jump past the constructor call to the error
   * path, with id still holding the id whose lookup failed.
   */
  @NonNull
  public static VideoplayerCompoentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if action_favorite is found but action_like is not, the break leaves id equal to
    // R.id.action_like, the message ends with that id's resource name, and none of the later ids
    // is looked up.
    missingId: {
      id = R.id.action_favorite;
      // findChildViewById searches rootView's descendants and returns null when none has this id,
      // which is the only case that takes the break.
      DzkVideoActionView actionFavorite = ViewBindings.findChildViewById(rootView, id);
      if (actionFavorite == null) {
        break missingId;
      }

      id = R.id.action_like;
      DzkVideoActionView actionLike = ViewBindings.findChildViewById(rootView, id);
      if (actionLike == null) {
        break missingId;
      }

      id = R.id.cover_image;
      SimpleDraweeView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ctl_horizontal_bottom_component;
      ConstraintLayout ctlHorizontalBottomComponent = ViewBindings.findChildViewById(rootView, id);
      if (ctlHorizontalBottomComponent == null) {
        break missingId;
      }

      id = R.id.ctl_vertical_bottom_component;
      // The declared type must match the view in the layout; a view with this id of another class
      // makes this assignment throw ClassCastException instead of a missing-view error.
      ShapeConstraintLayout ctlVerticalBottomComponent = ViewBindings.findChildViewById(rootView, id);
      if (ctlVerticalBottomComponent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_play_btn;
      ImageView ivHorizontalPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontalPlayBtn == null) {
        break missingId;
      }

      id = R.id.iv_stop_fullscreen;
      ImageView ivStopFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivStopFullscreen == null) {
        break missingId;
      }

      id = R.id.ll_seekbar_layout;
      LinearLayout llSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.rl_cover_layout;
      RelativeLayout rlCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCoverLayout == null) {
        break missingId;
      }

      id = R.id.rl_header_layout;
      RelativeLayout rlHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rl_play_state_control;
      RelativeLayout rlPlayStateControl = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayStateControl == null) {
        break missingId;
      }

      id = R.id.seekBar_horizontal;
      SeekBar seekBarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHorizontal == null) {
        break missingId;
      }

      id = R.id.seekBar_vertical;
      SeekBar seekBarVertical = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVertical == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has already passed.
      return new VideoplayerCompoentLayoutBinding((ConstraintLayout) rootView, actionFavorite,
          actionLike, coverImage, ctlHorizontalBottomComponent, ctlVerticalBottomComponent,
          ivAvatar, ivBack, ivFullScreen, ivHorizontalPlayBtn, ivStopFullscreen, llSeekbarLayout,
          playBtn, rlCoverLayout, rlHeaderLayout, rlPlayStateControl, seekBarHorizontal,
          seekBarVertical, tvDesc, tvHeaderTitle, tvTime, tvTitle, tvUserName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
