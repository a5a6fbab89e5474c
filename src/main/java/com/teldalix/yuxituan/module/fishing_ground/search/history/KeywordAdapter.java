/*
 * List adapter that turns SearchTextModel items into keyword rows and reports taps through an
 * ItemClickListener. getView reuses recycled rows through a KeywordViewHolder kept in the view's
 * tag, and it rebinds the text and click handler each time. setItems swaps the whole list and
 * tells the list view to redraw.
 */
package com.teldalix.yuxituan.module.fishing_ground.search.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldalix.yuxituan.R;

import java.util.List;

public class  KeywordAdapter extends BaseAdapter {
    public Context context;
    /**
     * Must be non-null and hold only SearchTextModel objects, since getCount reads its size and
     * getView casts each entry.
     */
    public List<Object> items;
    /**
     * Null until setItemClickListener is called; taps are ignored while it is null.
     */
    public ItemClickListener itemClickListener;

    public KeywordAdapter(Context cx, List<Object> items) {
        this.context = cx;
        this.items = items;
    }

    public void setItems(List<Object> items) {
        this.items = items;
        // Without this call the list view keeps the old count and rows.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final SearchTextModel model = (SearchTextModel) this.items.get(position);
        final KeywordViewHolder viewHolder;
        View rootView;
        if (view == null) {
            viewHolder = new KeywordViewHolder();
            rootView =
                    LayoutInflater.from(context).inflate(R.layout.fishfarm_search_keyword_item, null);

            viewHolder.textView = rootView.findViewById(R.id.search_textview);
            rootView.setTag(viewHolder);
        } else {
            viewHolder = (KeywordViewHolder) view.getTag();
            rootView = view;
        }

        viewHolder.textView.setText(model.textView);
        // Set on each bind so a reused row reports the model it shows now.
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

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so the third row has id 2.
        return i;
    }

    public interface ItemClickListener {
        void onItemClick(View view, Object object);
    }

    public static final class KeywordViewHolder {
        public TextView textView;
    }
}
