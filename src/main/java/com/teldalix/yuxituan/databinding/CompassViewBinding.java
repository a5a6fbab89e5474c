/*
 * Binds the compass_view layout to typed fields: a compass rose image, a direction icon, a
 * horizontal line, a vertical line and five ShapeTextViews, dayPositionCai through dayPositionYin.
 * The layout's contents are inflated straight into a parent supplied by the caller. inflate
 * attaches them there and then hands that parent to bind. bind looks up every child by id and
 * either builds the holder or throws on the first id it cannot find.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.teldalix.yuxituan.R;

public final class CompassViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, rather than a view created
   * from the layout itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView compassRoseImage;

  @NonNull
  public final ImageView directionIcon;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final ShapeTextView dayPositionCai;

  @NonNull
  public final ShapeTextView dayPositionFu;

  @NonNull
  public final ShapeTextView dayPositionXi;

  @NonNull
  public final ShapeTextView dayPositionYang;

  @NonNull
  public final ShapeTextView dayPositionYin;

  public CompassViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView compassRoseImage, @NonNull ImageView directionIcon,
      @NonNull View lineHorizontal, @NonNull View lineVertical,
      @NonNull ShapeTextView dayPositionCai, @NonNull ShapeTextView dayPositionFu,
      @NonNull ShapeTextView dayPositionXi, @NonNull ShapeTextView dayPositionYang,
      @NonNull ShapeTextView dayPositionYin) {
    this.rootView = rootView;
    this.compassRoseImage = compassRoseImage;
    this.directionIcon = directionIcon;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.dayPositionCai = dayPositionCai;
    this.dayPositionFu = dayPositionFu;
    this.dayPositionXi = dayPositionXi;
    this.dayPositionYang = dayPositionYang;
    this.dayPositionYin = dayPositionYin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the inflated views have nowhere else to go. A
   * null parent fails at once with a NullPointerException whose message is "parent".
   */
  @NonNull
  public static CompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent, so afterwards
    // parent contains them and is the only root available to bind.
    inflater.inflate(R.layout.compass_view, parent);
    // bind searches everything under parent, so a view already in parent that carries one of these
    // ids can be matched ahead of the newly inflated one.
    return bind(parent);
  }

  /**
   * Nine lookups run in a fixed order, from compass_rose_image to tv_day_position_yin. id always
   * holds the id being tried, so breaking out of the labelled block leaves it set to the first
   * missing one.
   */
  @NonNull
  public static CompassViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compass_rose_image;
      // findChildViewById casts the match to the declared type, so a view with this id but of an
      // unrelated class throws ClassCastException instead of reaching the missing-id path.
      AppCompatImageView compassRoseImage = ViewBindings.findChildViewById(rootView, id);
      if (compassRoseImage == null) {
        break missingId;
      }

      id = R.id.iv_direction_icon;
      ImageView directionIcon = ViewBindings.findChildViewById(rootView, id);
      if (directionIcon == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tv_day_position_cai;
      ShapeTextView dayPositionCai = ViewBindings.findChildViewById(rootView, id);
      if (dayPositionCai == null) {
        break missingId;
      }

      id = R.id.tv_day_position_fu;
      ShapeTextView dayPositionFu = ViewBindings.findChildViewById(rootView, id);
      if (dayPositionFu == null) {
        break missingId;
      }

      id = R.id.tv_day_position_xi;
      ShapeTextView dayPositionXi = ViewBindings.findChildViewById(rootView, id);
      if (dayPositionXi == null) {
        break missingId;
      }

      id = R.id.tv_day_position_yang;
      ShapeTextView dayPositionYang = ViewBindings.findChildViewById(rootView, id);
      if (dayPositionYang == null) {
        break missingId;
      }

      id = R.id.tv_day_position_yin;
      ShapeTextView dayPositionYin = ViewBindings.findChildViewById(rootView, id);
      if (dayPositionYin == null) {
        break missingId;
      }

      return new CompassViewBinding(rootView, compassRoseImage, directionIcon, lineHorizontal,
          lineVertical, dayPositionCai, dayPositionFu, dayPositionXi, dayPositionYang,
          dayPositionYin);
    }
    // Example: if the layout lacks tv_day_position_xi, the block exits at the seventh lookup with
    // id set to R.id.tv_day_position_xi, and the message ends with that id's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
