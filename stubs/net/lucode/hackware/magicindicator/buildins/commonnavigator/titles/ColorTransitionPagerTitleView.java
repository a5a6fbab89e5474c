// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatTextView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** Text title whose colour moves between normal and selected as the page scrolls. */
public class ColorTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private static final ArgbEvaluator EVAL = new ArgbEvaluator();
    private int normalColor, selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setSingleLine();
    }

    public int getNormalColor() { return normalColor; }
    public void setNormalColor(int c) { normalColor = c; }
    public int getSelectedColor() { return selectedColor; }
    public void setSelectedColor(int c) { selectedColor = c; }

    @Override public void onSelected(int index, int totalCount) { setTextColor(selectedColor); }
    @Override public void onDeselected(int index, int totalCount) { setTextColor(normalColor); }
    @Override public void onLeave(int index, int totalCount, float p, boolean l2r) { setTextColor((Integer) EVAL.evaluate(p, selectedColor, normalColor)); }
    @Override public void onEnter(int index, int totalCount, float p, boolean l2r) { setTextColor((Integer) EVAL.evaluate(p, normalColor, selectedColor)); }
}
