/*
 * Binds the search_location_layout resource, whose ConstraintLayout root contains an ImageView,
 * two TextViews and a plain View. inflate creates the hierarchy and hands it to bind. bind casts
 * the root, then looks up the four children by ID in order and throws NullPointerException naming
 * the first one that is absent. The root is exposed twice, as rootView and as rootLayout, and bind
 * passes the same object for both.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

public final class SearchLocationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind does not look this up by ID and assigns the cast root here instead, because
   * findChildViewById searches only descendants and would never return the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final TextView locationSubTitle;

  @NonNull
  public final TextView locationTitle;

  /**
   * It is typed as plain View, so any view type carrying R.id.search_line satisfies bind.
   */
  @NonNull
  public final View searchLine;

  public SearchLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView locationImg,
      @NonNull TextView locationSubTitle, @NonNull TextView locationTitle,
      @NonNull View searchLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.locationImg = locationImg;
    this.locationSubTitle = locationSubTitle;
    this.locationTitle = locationTitle;
    this.searchLine = searchLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and attachment is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-ID message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that the error names the one that failed. For
      // example, with locationImg present and locationSubTitle absent, the message names
      // locationSubTitle.
      id = R.id.locationImg;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.locationSubTitle;
      TextView locationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSubTitle == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.search_line;
      View searchLine = ViewBindings.findChildViewById(rootView, id);
      if (searchLine == null) {
        break missingId;
      }

      return new SearchLocationLayoutBinding((ConstraintLayout) rootView, rootLayout, locationImg,
          locationSubTitle, locationTitle, searchLine);
    }
    // This is reached only through a break, and it reports the package-qualified entry name of
    // whichever ID was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
