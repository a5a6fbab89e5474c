// Stand-in for AndRatingBar (per.wsj.library, not served): only what this project calls.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRatingBar;

/** Star rating bar (5 whole stars) reporting changes to an OnRatingChangeListener. */
public class AndRatingBar extends AppCompatRatingBar {
    public interface OnRatingChangeListener { void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser); }

    public AndRatingBar(Context context) { this(context, null); }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
        setNumStars(5);
        setStepSize(1f);
        setIsIndicator(false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener l) {
        setOnRatingBarChangeListener(l == null ? null : (bar, rating, fromUser) -> l.onRatingChanged(this, rating, fromUser));
    }
}
