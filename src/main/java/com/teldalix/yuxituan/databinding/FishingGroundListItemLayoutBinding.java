/*
 * Holds typed references to the views of one fishing ground list item, so callers read fields
 * instead of calling findViewById for each view. inflate creates the view tree from the layout
 * resource, optionally adds it to a parent, and hands it to bind. bind looks up every required
 * child by ID, stops at the first one absent, and either builds the holder or throws. The root is
 * a shape-styled constraint layout and is exposed twice, as rootView and as containerLayout, so
 * both fields point at the same object.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.teldalix.yuxituan.R;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * refers to after it is built.
 */
public final class FishingGroundListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ShapeConstraintLayout containerLayout;

  @NonNull
  public final ImageView freeMarkerIcon;

  @NonNull
  public final SimpleDraweeView thumbImage;

  @NonNull
  public final ShapeLinearLayout addressLayout;

  @NonNull
  public final TextView addrText;

  @NonNull
  public final TextView commentTotalText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ShapeTextView typeText;

  /**
   * Stores the views without checking them. The non-null guarantee on the fields comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public FishingGroundListItemLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout containerLayout, @NonNull ImageView freeMarkerIcon,
      @NonNull SimpleDraweeView thumbImage, @NonNull ShapeLinearLayout addressLayout,
      @NonNull TextView addrText, @NonNull TextView commentTotalText,
      @NonNull TextView distanceText, @NonNull TextView introText, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView tagText, @NonNull ShapeTextView typeText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.freeMarkerIcon = freeMarkerIcon;
    this.thumbImage = thumbImage;
    this.addressLayout = addressLayout;
    this.addrText = addrText;
    this.commentTotalText = commentTotalText;
    this.distanceText = distanceText;
    this.introText = introText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached item view. With no parent passed, the root gets no layout params from a
   * parent, and the caller must attach it.
   */
  @NonNull
  public static FishingGroundListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FishingGroundListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated root, and bind needs the root. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fishing_ground_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches, so after a failed lookup id names exactly the missing
   * view. Views are checked in a fixed order and only the first missing one is reported.
   * ViewBindings.findChildViewById searches the root's children and their descendants, not the
   * root itself.
   */
  @NonNull
  public static FishingGroundListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is unchecked, so a root that is not a ShapeConstraintLayout fails here with
      // ClassCastException before any ID lookup.
      ShapeConstraintLayout containerLayout = (ShapeConstraintLayout) rootView;

      id = R.id.iv_free_marker;
      ImageView freeMarkerIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeMarkerIcon == null) {
        // The break leaves the labeled block and skips the constructor, landing on the error path
        // with id still set.
        break missingId;
      }

      id = R.id.iv_thumb;
      SimpleDraweeView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.ll_address_layout;
      ShapeLinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView addrText = ViewBindings.findChildViewById(rootView, id);
      if (addrText == null) {
        break missingId;
      }

      id = R.id.tv_comment_total;
      TextView commentTotalText = ViewBindings.findChildViewById(rootView, id);
      if (commentTotalText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ShapeTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new FishingGroundListItemLayoutBinding((ShapeConstraintLayout) rootView,
          containerLayout, freeMarkerIcon, thumbImage, addressLayout, addrText, commentTotalText,
          distanceText, introText, nameText, priceText, tagText, typeText);
    }
    // getResourceName turns the numeric ID into its full resource name, for example the
    // package-qualified name ending in id/tv_name for R.id.tv_name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
