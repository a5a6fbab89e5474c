/*
 * Draws a circular arc that grows clockwise from the top as progress approaches max. Styled
 * attributes give max, progress, colour and stroke width. initPaint derives the degrees per unit
 * and the arc bounds from these. setMax and setProgress update the values and request a redraw.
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

public class GoodsAwardProgressBar extends View {
    public final int defaultColor;
    public float strokeWidth;
    public Paint paint;
    public float max = 60;
    public int color;
    public float degreesPerUnit = 0f;
    public float progress = 0;
    public RectF arcRect;

    public GoodsAwardProgressBar(Context context) {
        this(context, null);
    }

    public GoodsAwardProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsAwardProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultColor = getResources().getColor(R.color.bg_color_e43103);
        loadAttributes(context, attrs);
        initPaint();
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        // Reads the ReadProgressBar attribute set: index 0 is the stroke width, 1 the progress, 2
        // the max and 3 the colour.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReadProgressBar);
        max = typedArray.getInteger(2, (int) max);
        progress = typedArray.getInteger(1, (int) progress);
        color = typedArray.getColor(3, defaultColor);
        strokeWidth = typedArray.getDimension(0, DensityUtils.dp2px(4f));
        typedArray.recycle();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // e.g. max 60 gives 6 degrees per unit.
        degreesPerUnit = 360f / max; // 每单位对应的角度增量
        float inset = strokeWidth / 2; // 计算内缩档
        // The arc box is a fixed 50dp square, inset by half the stroke so the stroke stays inside
        // it, e.g. a 4dp stroke gives bounds from 2dp to 48dp.
        arcRect = new RectF(0f + inset, 0f + inset, DensityUtils.dp2px(50f) - inset, DensityUtils.dp2px(50f) - inset);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress outside 0 to max draws no arc at all.
        if (progress < 0 || progress > max) {
            return; // 如果进度不在有效范围内，则直接返回不绘制
        }
        // e.g. progress 15 of max 60 sweeps 90 degrees, a quarter of the ring.
        float angle = degreesPerUnit * progress; // 计算进度对应的角度
        canvas.drawArc(arcRect, -90, angle, false, paint); // 从顶部（-90度）开始顺时针绘制至指定角度
    }

    public float getMax() {
        return max;
    }

    /**
     * Only the angle step is recomputed; the current progress is not re-clamped to the new max.
     */
    public void setMax(int max) {
        this.max = max;
        degreesPerUnit = 360f / this.max; // 更新每单位对应的角度增量
        invalidate(); // 触发重绘
    }

    public float getProgress() {
        return progress;
    }

    /**
     * e.g. -5 becomes 0, and 75 with max 60 becomes 60.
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
