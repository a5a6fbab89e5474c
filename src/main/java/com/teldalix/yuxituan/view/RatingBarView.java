/*
 * Horizontal row of star images showing a whole-number rating. The constructor reads star count,
 * size, spacing and the two star drawables from the RatingBarView attributes. initView then adds
 * one ImageView per star, all unselected, and setRating swaps drawables so the first rating stars
 * show as selected.
 */
package com.teldalix.yuxituan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teldalix.yuxituan.R;

import util.DensityUtils;

/**
 * <pre>
 *     desc   : 星级评分控件
 * </pre>
 */
public class RatingBarView extends LinearLayout{

    public int starCount;
    public int starSize;
    public int starSpacing;
    public int rating;
    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;
    public OnRatingChangeListener ratingChangeListener;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rating = 0;
        setOrientation(HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.RatingBarView);
        // Defaults are 5 stars, 18dp size and 5dp spacing; a missing drawable leaves those images
        // empty.
        starCount = ta.getInteger(0, 5);
        starSize = (int) ta.getDimension(4, DensityUtils.dp2px(18f));
        selectedDrawable = ta.getDrawable(2);
        unselectedDrawable = ta.getDrawable(1);
        starSpacing = (int) ta.getDimension(3, DensityUtils.dp2px(5f));
        ta.recycle();
        initView();
    }

    /**
     * init  StarContainer view
     */
    private void initView() {
        LayoutParams layoutParams;
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageDrawable(unselectedDrawable);
            layoutParams = new LayoutParams(starSize, starSize);
            // Only stars after the first get the left margin, so spacing sits between stars and
            // not before the row.
            if (i > 0)
                layoutParams.leftMargin = starSpacing;
            this.addView(imageView, layoutParams);
        }
    }

    /**
     * set  rating
     */
    public void setRating(int rating) {
        // Ratings above starCount are clamped. With 5 stars, setRating(3) selects children 0 to 2
        // and unselects 3 and 4; setRating(7) stores 5 and selects all five.
        this.rating = rating > starCount ? starCount : rating;
        for (int i = 0; i < this.rating; i++) {
            ImageView imageView = (ImageView) this.getChildAt(i);
            imageView.setImageDrawable(selectedDrawable);
        }
        for (int i = starCount - 1; i >= this.rating; i--) {
            ImageView imageView = (ImageView) this.getChildAt(i);
            imageView.setImageDrawable(unselectedDrawable);
        }
    }

    /**
     * get rating  value
     */
    public int getRating() {
        return this.rating;
    }

    /**
     * set rating change listener
     */
    public void setOnRatingChangeListener(OnRatingChangeListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }

    /**
     * rating change listener
     */
    public interface OnRatingChangeListener {
        /**
         * Callback set through setOnRatingChangeListener; receives the rating as an int.
         */
        void onRatingChanged(int rating);
    }
}
