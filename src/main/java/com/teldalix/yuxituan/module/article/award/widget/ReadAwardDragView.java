/*
 * A draggable floating reading-reward badge that holds a horizontal progress bar and a
 * description, and opens a scheme URL when tapped. Touch handling drags it within the screen above
 * a bottom margin and snaps it to the right edge after a drag. A press that barely moves is
 * treated as a click. setAwardData sets the progress bounds, description and scheme, and shows a
 * long toast with the title when animation is 2; setProgress later changes only the progress.
 */
package com.teldalix.yuxituan.module.article.award.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.common.ClickActionExecutor;
import com.teldalix.yuxituan.module.article.award.config.TimingConfig;

import util.DensityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import statusbar.StatusBarUtils;

public class ReadAwardDragView extends FrameLayout implements View.OnClickListener {
    /**
     * Raw coordinates of the last handled touch event, used to turn each move into a delta.
     */
    public int lastX;
    public int lastY;
    /**
     * Becomes true on the first ACTION_MOVE and decides whether release snaps the view to the
     * edge.
     */
    public boolean moved;
    // 按下时的原始坐标
    public int downRawX = 0;
    public int downRawY = 0;
    public int screenWidth;
    public int screenHeight;
    /**
     * Status bar plus navigation bar plus 45dp kept clear below the lowest drag position.
     */
    public int bottomLimit;

    /**
     * Stays null until setAwardData receives a config, and onClick passes it as it is.
     */
    public String scheme;
    public View container;
    public ReadProgressBar progressBar;
    public TextView descView;

    public ReadAwardDragView(Context context) {
        this(context, null);
    }

    public ReadAwardDragView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ReadAwardDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Empty text leaves the current description in place.
     */
    private void setTimingDesc(String timingDesc) {
        if (!TextUtils.isEmpty(timingDesc) && descView != null)
            descView.setText(timingDesc);
    }

    /**
     * Hides the progress bar and replaces the description when the given text is non-empty.
     */
    private void setTimingFinish(String timingDesc) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(timingDesc) && descView != null) {
            descView.setText(timingDesc);
        }
    }

    private void setTimingScheme(String timingScheme) {
        this.scheme = timingScheme;
    }

    public final void animateTranslationX(float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", values);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    /**
     * e.g. width 300 moves the view 150px right; resetPosition animates translationX back to 0.
     */
    public void slideHalfway() {
        animateTranslationX(getWidth() / 2f);
    }

    public final void initViews(Context context) {
        //获取屏幕宽高
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        //拖拽距离底部的最小距离
        bottomLimit = StatusBarUtils.getStatusBarHeight() + StatusBarUtils.getNavigationBarHeight() + DensityUtils.dp2px(45f);
        // Inflated with a null root, so the XML root's layout params are not applied when it is
        // added.
        container = LayoutInflater.from(context).inflate(R.layout.article_detail_count_down, null);
        progressBar =  container.findViewById(R.id.progress_bar);
        descView= container.findViewById(R.id.tv_timing_desc);
        addView(container);
        setOnClickListener(this);
    }

    public void resetPosition() {
        animateTranslationX(0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        boolean isIntercept = true;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parent containers from intercepting the gesture once the badge is pressed.
                getParent().requestDisallowInterceptTouchEvent(true);
                moved = false;
                lastX = rawX;
                lastY = rawY;
                //记录按下时的原始坐标
                downRawX = rawX;
                downRawY = rawY;
                break;
            case MotionEvent.ACTION_MOVE: {
                moved = true;
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                float x = getX() + dx;
                float y = getY() + dy;
                // Keeps the whole view on screen: x stays in 0 to screenWidth minus width, and y
                // stays in 0 to screenHeight minus height minus bottomLimit.
                if (x < 0) {
                    x = 0;
                } else if (x > (screenWidth - getWidth())) {
                    x = screenWidth - getWidth();
                }
                if (y < 0) {
                    y = 0;
                } else if (y > (screenHeight - getHeight() - bottomLimit)) {
                    y = screenHeight - getHeight() - bottomLimit;
                }
                setX(x);
                setY(y);
                lastX = rawX;
                lastY = rawY;
                break;
            }
            case MotionEvent.ACTION_UP:
                // A tap means moving under 3px on each axis from the down point; it performs the
                // click and returns false.
                if (Math.abs(rawX - downRawX) < 3 && Math.abs(rawY - downRawY) < 3) {
                    performClick();
                    isIntercept = false;
                }
                if (moved) {
                    setPressed(false);
                    // Slides to the right edge, e.g. screenWidth 1080, width 240 and x 100 give
                    // xBy 740, ending at x 840.
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).xBy(screenWidth - getWidth() - getX()).start();
                }
                break;
            default:
                break;
        }
        return isIntercept;
    }

    @Override
    public void onClick(View v) {
        ClickActionExecutor.INSTANCE.handleUrl(scheme);
    }

    public void setAwardData(TimingConfig timingConfig) {
        if (timingConfig != null) {
            progressBar.setMax(timingConfig.getTiming_total_seconds());
            progressBar.setProgress(timingConfig.getUser_read_time());
            setTimingDesc(timingConfig.getTiming_desc());
            setTimingScheme(timingConfig.getTiming_scheme_url());
            // Animation value 2 only shows a long toast with the title; the progress bar stays
            // visible.
            if (2 == timingConfig.getAnimation()) {
                ToastUtils.showLong(timingConfig.getTiming_title());
            }
        }
    }

    public void setProgress(float progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
}
