// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** Text drawn in textColor, with the part covered by the scroll progress redrawn in clipColor. */
public class ClipPagerTitleView extends View implements IPagerTitleView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int textColor, clipColor;
    private float clip;
    private boolean leftToRight = true;

    public ClipPagerTitleView(Context context) {
        super(context);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
    }

    public String getText() { return text; }
    public void setText(String t) { text = t == null ? "" : t; requestLayout(); invalidate(); }
    public int getTextColor() { return textColor; }
    public void setTextColor(int c) { textColor = c; invalidate(); }
    public int getClipColor() { return clipColor; }
    public void setClipColor(int c) { clipColor = c; invalidate(); }
    public int getTextSize() { return (int) paint.getTextSize(); }
    public void setTextSize(int size) { paint.setTextSize(size); requestLayout(); invalidate(); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int w = (int) paint.measureText(text) + getPaddingLeft() + getPaddingRight();
        int h = (int) (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = (getWidth() - paint.measureText(text)) / 2f;
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        if (clip <= 0f) return;
        canvas.save();
        float w = getWidth() * clip;
        if (leftToRight) canvas.clipRect(0, 0, w, getHeight()); else canvas.clipRect(getWidth() - w, 0, getWidth(), getHeight());
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    @Override public void onSelected(int index, int totalCount) { clip = 1f; invalidate(); }
    @Override public void onDeselected(int index, int totalCount) { clip = 0f; invalidate(); }
    @Override public void onLeave(int index, int totalCount, float p, boolean l2r) { leftToRight = !l2r; clip = 1f - p; invalidate(); }
    @Override public void onEnter(int index, int totalCount, float p, boolean l2r) { leftToRight = l2r; clip = p; invalidate(); }
}
