/*
 * Gives typed access to a search bar whose layout merges its views straight into a caller's
 * container. inflate adds the layout's views to the given parent, then binds with that parent as
 * the root. bind finds the keyword input, back image and search text by ID and throws a
 * NullPointerException naming the first one it cannot find. Because the root is the caller's
 * container, getRoot returns that parent, not a view from the layout.
 */
package com.teldalix.yuxituan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalix.yuxituan.R;
import com.xw.repo.XEditText;

public final class ArticleSearchTopBarBinding implements ViewBinding {
  /**
   * Typed only as View because it is the container supplied by the caller.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final XEditText keywordInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView searchButton;

  public ArticleSearchTopBarBinding(@NonNull View rootView, @NonNull XEditText keywordInput,
      @NonNull ImageView backImage, @NonNull TextView searchButton) {
    this.rootView = rootView;
    this.keywordInput = keywordInput;
    this.backImage = backImage;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views need a container to join.
   */
  @NonNull
  public static ArticleSearchTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked again even though the parameter is marked @NonNull, so a null from a caller that
    // ignores the annotation fails early with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the layout's views to parent. That
    // is why the next line binds parent itself.
    inflater.inflate(R.layout.article_search_top_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ArticleSearchTopBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_keyword;
      XEditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new ArticleSearchTopBarBinding(rootView, keywordInput, backImage, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
