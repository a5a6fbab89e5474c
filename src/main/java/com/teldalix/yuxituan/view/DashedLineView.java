/*
 * Draws a dashed line along the top edge or the left edge, whichever side is longer. The
 * constructor reads color and dash length from the DashedLineView styleable attributes. init
 * builds a 1-pixel stroke paint and the dash effect from them, and onDraw picks the direction from
 * the measured size.
 */
package com.teldalix.yuxituan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.teldalix.yuxituan.R;

/**
 * <pre>
 *     desc   : 虚线view
 * </pre>
 */
public class DashedLineView extends View {

    public Paint                           paint;

    public PathEffect                      pathEffect;

    public Path                            path;

    public int                             dashColor;

    public float                           dashLength;


    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashedLineView);
        //默认灰色
        this.dashColor = ta.getColor(1, Color.parseColor("#dedede"));
        this.dashLength = ta.getDimension(0, 6);
        ta.recycle();
        init(context);
    }

    public final void init(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1f, context.getResources().getDisplayMetrics()));
        paint.setColor(dashColor);
        path = new Path();
        // Dash and gap share one length, so 6 draws 6 on and 6 off from phase 0. The effect and
        // color are fixed here, so changing dashLength or dashColor later does not reach the
        // paint.
        pathEffect = new DashPathEffect(new float[]{this.dashLength,this.dashLength}, 0);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(pathEffect);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // Taller than wide gives a vertical line at x 0; otherwise, including a square view, a
        // horizontal line at y 0.
        if(height > width){
            path.moveTo(0, 0);
            path.lineTo(0, height);
            canvas.drawPath(path, paint);
        }else{
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            canvas.drawPath(path, paint);
        }
    }
}
