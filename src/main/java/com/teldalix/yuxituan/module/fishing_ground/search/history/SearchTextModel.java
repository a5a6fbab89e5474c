/*
 * One search keyword, filled by Gson from the JSON "title" field.
 */
package com.teldalix.yuxituan.module.fishing_ground.search.history;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SearchTextModel {

  /**
   * 标题
   */
  @SerializedName("title")
  public String textView;

}
