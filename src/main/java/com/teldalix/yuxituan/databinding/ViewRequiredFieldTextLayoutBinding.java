/*
 * Binds the two text views of the required field text layout by attaching that layout to a given
 * parent. inflate adds the layout to the non-null parent and binds the parent itself, so rootView
 * is that parent. bind checks tv_prefix, then tv_text, and throws naming the first one it cannot
 * find.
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

public final class ViewRequiredFieldTextLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvText;

  public ViewRequiredFieldTextLayoutBinding(@NonNull View rootView, @NonNull TextView tvPrefix,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvPrefix = tvPrefix;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequiredFieldTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With tv_prefix present and tv_text absent, id ends as tv_text's id and the message names it.
    // If both are absent, only tv_prefix is reported.
    missingId: {
      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewRequiredFieldTextLayoutBinding(rootView, tvPrefix, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRequiredFieldTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored because bind works on parent, which now holds the inflated
    // layout.
    inflater.inflate(R.layout.view_required_field_text_layout, parent);
    return ViewRequiredFieldTextLayoutBinding.bind(parent);
  }
}
