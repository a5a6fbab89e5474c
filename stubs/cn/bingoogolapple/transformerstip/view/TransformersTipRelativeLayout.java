// Stand-in for BGATransformersTip (cn.bingoogolapple.transformerstip, not served): only what this project calls.
package cn.bingoogolapple.transformerstip.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** RelativeLayout drawn as a tip bubble: rounded body with an arrow at the bottom centre. */
public class TransformersTipRelativeLayout extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrow, radius;

    public TransformersTipRelativeLayout(Context context) { this(context, null); }

    public TransformersTipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float d = context.getResources().getDisplayMetrics().density;
        arrow = 6 * d;
        radius = 4 * d;
        paint.setColor(Color.WHITE);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) arrow);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), body = getHeight() - arrow;
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, body), radius, radius, Path.Direction.CW);
        path.moveTo(w / 2 - arrow, body);
        path.lineTo(w / 2, getHeight());
        path.lineTo(w / 2 + arrow, body);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
