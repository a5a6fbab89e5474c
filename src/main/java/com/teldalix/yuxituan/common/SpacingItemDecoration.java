/*
 * Adds the same padding around every RecyclerView item, half of each configured spacing on each
 * side, so two neighbouring items together leave the full gap between them.
 */
package com.teldalix.yuxituan.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于设置列表项之间的间距，包括水平和垂直方向的间距。
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int verticalSpacing;

    public int horizontalSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halving drops an odd remainder: a horizontalSpacing of 5 gives 2 per side, so
        // the gap between items is 4 and each outer edge gets 2.
        outRect.left = horizontalSpacing / 2;
        outRect.right = horizontalSpacing / 2;
        outRect.top = verticalSpacing / 2;
        outRect.bottom = verticalSpacing / 2;
    }
}
