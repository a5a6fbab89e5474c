/*
 * History variant of KeywordAdapter that binds each SearchTextModel to the
 * fishfarm_search_his_keyword_item layout instead of the base layout, keeping the inherited items,
 * click listener and counting.
 */
package com.teldalix.yuxituan.module.fishing_ground.search.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldalix.yuxituan.R;

import java.util.List;

public class HistoryKeywordAdapter extends  KeywordAdapter {

    public HistoryKeywordAdapter(Context context, List<Object> items) {
    super(context, items);
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    final SearchTextModel model = (SearchTextModel)this.items.get(position);
    final KeywordAdapter.KeywordViewHolder viewHolder;
    View rootView;
    // A null view means there is no recycled row, so the layout is inflated and its holder is
    // stored as the tag; recycled rows reuse that holder.
    if (view == null) {
      viewHolder = new KeywordAdapter.KeywordViewHolder();
      rootView =
          LayoutInflater.from(context).inflate(R.layout.fishfarm_search_his_keyword_item, null);

      viewHolder.textView = rootView.findViewById(R.id.search_his_textview);
      rootView.setTag(viewHolder);
    } else {
      viewHolder = (KeywordAdapter.KeywordViewHolder) view.getTag();
      rootView = view;
    }

    viewHolder.textView.setText(model.textView);
    // Replaced on every bind, so a recycled row reports its current model, not the one it first
    // showed.
    viewHolder.textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(v, model);
        }
      }
    });
    return rootView;
  }
}
