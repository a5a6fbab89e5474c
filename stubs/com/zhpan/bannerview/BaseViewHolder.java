// Stand-in for BannerViewPager (com.zhpan.bannerview, not served): only what this project calls.
package com.zhpan.bannerview;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) { super(itemView); }
}
