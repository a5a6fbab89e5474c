/*
 * Bottom control bar for on-demand video playback: a seek bar inside a container, hidden until
 * playback starts. The player attaches a ControlWrapper through attach, and every later callback
 * relies on it. onPlayStateChanged shows or hides the bar and starts or stops the wrapper's
 * progress timer. The timer feeds setProgress, except while the user drags the thumb, which is
 * flagged by isSeeking. When the drag ends, the thumb position is turned into a seek, and
 * onPlayerStateChanged pads the container away from a display cutout.
 */
package com.teldalix.yuxituan.module.video.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalix.yuxituan.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 点播底部控制栏
 */
public class DzkVodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set by attach; every method below that touches it assumes attach has already run.
     */
    public                  ControlWrapper controlWrapper;

    public final            LinearLayout   bottomContainer;

    public final            SeekBar        seekBar;


    public DzkVodControlView(@NonNull Context context) {
        this(context, null);
    }

    public DzkVodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this frame and starts hidden; onPlayStateChanged makes it visible
     * only on STATE_PLAYING. The view listens to its own seek bar, so drags arrive in
     * onStartTrackingTouch and onStopTrackingTouch.
     */
    public DzkVodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        if (Build.VERSION.SDK_INT <= 22) {
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }


    /**
     * Finds the hosting Activity from the context and lets the wrapper switch full screen; needs
     * controlWrapper from attach.
     */
    public final void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        controlWrapper.toggleFullScreen(activity);
    }

    public int getLayoutId() {
        return R.layout.video_vod_control_view;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Error, preparing, prepared and aborted states only hide the bar; idle and completion
        // also reset both progress layers to 0 so the next video starts empty.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_START_ABORT:
                setVisibility(GONE);

                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case VideoView.STATE_PLAYING:
                setVisibility(VISIBLE);
                //开始刷新进度
                controlWrapper.startProgress();
                break;
            // While buffering, the progress timer is stopped, and STATE_BUFFERED restarts it.
            case VideoView.STATE_BUFFERING:
                //暂停刷新进度
                controlWrapper.stopProgress();
                break;
            case VideoView.STATE_BUFFERED:
                controlWrapper.startProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Padding changes only when the screen has a cutout: cleared in portrait, on the left in
        // landscape, on the right in reverse landscape, and left as it is for any other
        // orientation.
        if (activity == null || !controlWrapper.hasCutout()) {
            return;
        }
        int orientation = activity.getRequestedOrientation();
        int cutoutHeight = controlWrapper.getCutoutHeight();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            bottomContainer.setPadding(0, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            bottomContainer.setPadding(0, 0, cutoutHeight, 0);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // Timer updates are ignored during a drag so they don't pull the thumb away from the
        // finger.
        if (isSeeking) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Maps position onto the bar's scale, and 1.0 makes the division floating point;
                // duration 200000, position 50000 and max 1000 give 250. A duration of 0 or less
                // disables the bar instead of dividing.
                int pos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            // The buffered percent times ten becomes the secondary progress, so 40 gives 400; at
            // 95 or more the bar is filled to its max.
            if (percent >= 95) { //缓冲接近完成时直接填满
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * True from onStartTrackingTouch until onStopTrackingTouch; read by setProgress.
     */
    public boolean isSeeking = false;

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //取消更新进度的计时器。
        isSeeking = true;
        // Stopping the fade-out keeps the controls on screen while the user drags.
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controlWrapper.getDuration();
        // Maps the thumb back to a time in long arithmetic: duration 200000, progress 250 and max
        // 1000 give 50000. The seek is issued before isSeeking clears and the timer restarts.
        int newPosition = (int) (duration * seekBar.getProgress() / this.seekBar.getMax());
        controlWrapper.seekTo(newPosition);
        isSeeking = false;
        //开始更新进度的计时器。
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
        // Releasing the thumb on a paused video also resumes playback.
        if (!controlWrapper.isPlaying()) {
            controlWrapper.togglePlay();
        }
    }
}
