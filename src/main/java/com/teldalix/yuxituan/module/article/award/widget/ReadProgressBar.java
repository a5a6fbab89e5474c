/*
 * Draws a horizontal bar: a full-width rounded track with a rounded fill over it, whose width is
 * proportional to progress over max. Colours, height, max and progress can come from styled
 * attributes. onDraw recomputes both rectangles on every pass, so size changes and calls to setMax
 * or setProgress show on the next redraw.
 */
package com.teldalix.yuxituan.module.article.award.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.teldalix.yuxituan.R;

import util.DensityUtils;

public class ReadProgressBar extends View {
    public int trackColor;
    public final int defaultProgressColor;
    public final int defaultTrackColor;
    public int progressColor;
    public Paint paint;
    public float max = 300;
    public float progress = 0;
    public float barHeight;
    public RectF backgroundRect = new RectF(0, 0, 0, 0);
    public RectF progressRect = new RectF(0, 0, 0, 0);

    public ReadProgressBar(Context context) {
        this(context, null);
    }

    public ReadProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fallback colours used when the matching attributes are absent.
        defaultProgressColor = getResources().getColor(R.color.bg_color_f8d529);
        defaultTrackColor = getResources().getColor(R.color.white);
        loadAttributes(context, attrs);
        initPaint();
    }

    public final void updateRects() {
        progressRect.left = 0;
        progressRect.top = 0;
        // getMax returns a float, so this is not integer division, e.g. width 600, max 300 and
        // progress 150 give a fill 300px wide.
        progressRect.right = (getWidth() / getMax()) * getProgress();
        progressRect.bottom = barHeight;

        backgroundRect.left = 0;
        backgroundRect.top = 0;
        backgroundRect.right = getWidth();
        backgroundRect.bottom = barHeight;
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        // Index 0 is the bar height, 1 the progress, 2 the max, 3 the fill colour and 4 the track
        // colour.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReadProgressBar);
        max = typedArray.getInteger(2, (int) max);
        progress = typedArray.getInteger(1, (int) progress);
        progressColor = typedArray.getColor(3, defaultProgressColor);
        trackColor = typedArray.getColor(4, defaultTrackColor);
        barHeight = typedArray.getDimension(0, DensityUtils.dp2px(8f));
        typedArray.recycle();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rectangles are rebuilt here rather than in a size callback, so they always follow the
        // current width.
        updateRects();
        paint.setColor(trackColor);
        // A corner radius of half the bar height rounds both ends fully.
        canvas.drawRoundRect(backgroundRect, barHeight / 2f, barHeight / 2f, paint);
        paint.setColor(progressColor);
        // Drawn after the track so the fill sits on top of it.
        canvas.drawRoundRect(progressRect, barHeight / 2f, barHeight / 2f, paint);
    }

    public float getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        // progress keeps its old value even if it now exceeds the new max.
        invalidate(); // 触发重绘
    }

    public float getProgress() {
        return progress;
    }

    /**
     * e.g. -5 becomes 0, and 400 with max 300 becomes 300.
     */
    public final float clampProgress(float progress) {
        if (progress < 0) return 0;
        return Math.min(progress, max);
    }

    public void setProgress(float progress) {
        this.progress = clampProgress(progress);
        invalidate(); // 触发重绘
    }
}
