/*
 * Binds mc_compass_view_layout, whose nine image views make up a compass: four direction markers,
 * a balance and a ball image, a background, a dial and a needle. Unlike the other bindings here,
 * the layout is inflated straight into a required parent, and that parent becomes the binding's
 * root, typed only as View. bind then finds each image beneath the root in a fixed order and
 * throws on the first one missing, so all nine fields are set whenever a binding is returned.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class McCompassViewLayoutBinding implements ViewBinding {
  /**
   * This is the ViewGroup given to inflate, or whatever view was passed to bind, not a view
   * created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView east;

  @NonNull
  public final ImageView north;

  @NonNull
  public final ImageView south;

  @NonNull
  public final ImageView west;

  @NonNull
  public final ImageView balance;

  @NonNull
  public final ImageView ball;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView dial;

  @NonNull
  public final ImageView needle;

  public McCompassViewLayoutBinding(@NonNull View rootView, @NonNull ImageView east,
      @NonNull ImageView north, @NonNull ImageView south, @NonNull ImageView west,
      @NonNull ImageView balance, @NonNull ImageView ball, @NonNull ImageView background,
      @NonNull ImageView dial, @NonNull ImageView needle) {
    this.rootView = rootView;
    this.east = east;
    this.north = north;
    this.south = south;
    this.west = west;
    this.balance = balance;
    this.ball = ball;
    this.background = background;
    this.dial = dial;
    this.needle = needle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static McCompassViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException named parent, before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and the binding is built
    // over parent itself, so the lookups below search parent's descendants.
    inflater.inflate(R.layout.mc_compass_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static McCompassViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Field names drop the ids' prefixes, so east comes from iv_direction_east and background from
    // iv_mc_bg; the four directions are checked first, then balance, ball, background, dial and
    // needle, so a missing north with the rest present is reported as iv_direction_north.
    missingId: {
      id = R.id.iv_direction_east;
      ImageView east = ViewBindings.findChildViewById(rootView, id);
      if (east == null) {
        break missingId;
      }

      id = R.id.iv_direction_north;
      ImageView north = ViewBindings.findChildViewById(rootView, id);
      if (north == null) {
        break missingId;
      }

      id = R.id.iv_direction_south;
      ImageView south = ViewBindings.findChildViewById(rootView, id);
      if (south == null) {
        break missingId;
      }

      id = R.id.iv_direction_west;
      ImageView west = ViewBindings.findChildViewById(rootView, id);
      if (west == null) {
        break missingId;
      }

      id = R.id.iv_mc_balance;
      ImageView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.iv_mc_ball;
      ImageView ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.iv_mc_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_mc_dial;
      ImageView dial = ViewBindings.findChildViewById(rootView, id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.iv_mc_needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) {
        break missingId;
      }

      return new McCompassViewLayoutBinding(rootView, east, north, south, west, balance, ball,
          background, dial, needle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
