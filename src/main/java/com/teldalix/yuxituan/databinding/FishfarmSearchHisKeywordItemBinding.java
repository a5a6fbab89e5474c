/*
 * Binds the fishfarm_search_his_keyword_item layout, a RelativeLayout root wrapping one TextView
 * held as historyText. bind looks that text view up by id and either returns the binding or throws
 * with the id's resource name.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;

/**
 * Viewbinding 类，fishfarm_search_his_keyword_item.xml
 */
public final class FishfarmSearchHisKeywordItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under search_his_textview. Any view with that id under the root is taken, as long as it
   * can be assigned to TextView.
   */
  @NonNull
  public final TextView historyText;

  public FishfarmSearchHisKeywordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historyText) {
    this.rootView = rootView;
    this.historyText = historyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FishfarmSearchHisKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishfarmSearchHisKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fishfarm_search_his_keyword_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishfarmSearchHisKeywordItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported
    int id;
    missingId: {
      id = R.id.search_his_textview;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      return new FishfarmSearchHisKeywordItemBinding((RelativeLayout) rootView, historyText);
    }
    // With a single lookup, this line runs only when search_his_textview is absent, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
