/*
 * A draggable floating badge that shows a circular timer progress ring and opens a scheme URL when
 * tapped. onTouchEvent moves the view with the finger, keeps it on screen and above a bottom
 * margin, and snaps it to the right edge on release. A near-still press counts as a click instead.
 * setPostData fills in the progress bounds, the scheme and, when animation is 2, the finished
 * state; setProgress later changes only the progress.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldalix.yuxituan.R;
import com.teldalix.yuxituan.common.ClickActionExecutor;
import com.teldalix.yuxituan.module.article.award.config.TimingConfig;

import util.DensityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import statusbar.StatusBarUtils;

public class GoodsAwardDragView extends RelativeLayout implements View.OnClickListener {
    /**
     * Raw screen coordinates of the previous touch event; each move applies only the change since
     * that event.
     */
    public int lastX;
    public int lastY;
    /**
     * Any ACTION_MOVE sets this, so even a tiny drift makes the release snap to the edge.
     */
    public boolean moved;
    // 按下时的原始坐标
    public int downRawX = 0;
    public int downRawY = 0;
    public int screenWidth;
    public int screenHeight;
    /**
     * Space kept free at the bottom: status bar plus navigation bar plus 45dp, taken off the
     * lowest allowed y.
     */
    public int bottomLimit;

    /**
     * Passed to ClickActionExecutor on click; it stays null until setPostData receives a config.
     */
    public String timingScheme;
    public View container;
    public ImageView startImg;
    public GoodsAwardProgressBar progressBar;
    public TextView awardDesc;

    public GoodsAwardDragView(Context context) {
        this(context, null);
    }

    public GoodsAwardDragView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GoodsAwardDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Hides the start icon; the finish text is shown only when it is non-empty.
     */
    private void setTimingFinish(String timingDesc) {
        if (startImg != null) {
            startImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(timingDesc) && awardDesc != null) {
            awardDesc.setVisibility(View.VISIBLE);
            awardDesc.setText(timingDesc);
        }
    }

    private void setTimingScheme(String timingScheme) {
        this.timingScheme = timingScheme;
    }


    public final void animateTranslationX(float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", values);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Shifts the view right by half its width, e.g. width 200 gives translationX 100;
     * resetPosition animates it back to 0.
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
        // Inflated without a root, so the XML root's layout params are not applied before addView.
        container = LayoutInflater.from(context).inflate(R.layout.goods_detail_count_down, null);
        startImg = container.findViewById(R.id.start_count_down_img);
        progressBar = container.findViewById(R.id.progress_bar);
        awardDesc = container.findViewById(R.id.tv_award_desc);
        addView(container);
        // Registering this listener is what lets performClick in onTouchEvent reach onClick.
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
                // Stops parents such as scrolling containers from taking over the gesture once a
                // press starts on the badge.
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
                // Clamps the view to the screen, e.g. screenWidth 1080 and width 200 allow x from
                // 0 to 880; y is capped at screenHeight minus height minus bottomLimit.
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
                // Updating the last point here makes the next delta relative to this event rather
                // than to the down point.
                lastX = rawX;
                lastY = rawY;
                break;
            }
            case MotionEvent.ACTION_UP:
                // Less than 3px of travel on both axes counts as a tap: the click runs and the
                // event is reported as not consumed.
                if (Math.abs(rawX - downRawX) < 3 && Math.abs(rawY - downRawY) < 3) {
                    performClick();
                    isIntercept = false;
                }
                if (moved) {
                    setPressed(false);
                    // Animates x by the gap to the right edge, e.g. screenWidth 1080, width 200
                    // and x 300 move it by 580 to x 880.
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
        ClickActionExecutor.INSTANCE.handleUrl(timingScheme);
    }

    /**
     * A null config leaves the view unchanged; animation value 2 switches the view to the finished
     * state with the timing title.
     */
    public void setPostData(TimingConfig timingConfig) {
        if (timingConfig != null) {
            progressBar.setMax(timingConfig.getTiming_total_seconds());
            progressBar.setProgress(timingConfig.getUser_read_time());
            setTimingScheme(timingConfig.getTiming_scheme_url());
            if (2 == timingConfig.getAnimation()) {
                setTimingFinish(timingConfig.getTiming_title());
            }
        }
    }

    public void setProgress(float progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
}
