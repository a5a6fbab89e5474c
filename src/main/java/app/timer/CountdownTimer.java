/*
 * Counts a fixed total down in interval steps on a java.util.Timer thread and reports to the
 * listener through a Handler, so callbacks run on the Looper of the thread that built the object.
 * State moves between FINISH, START and PAUSE. Pause keeps remainingTime, and a later start
 * continues from it. Each run derives remainingTime from its scheduled time, and the run that
 * reaches zero or below ends the countdown with onFinish.
 */
package app.timer;

import android.os.Handler;

import com.teldalix.yuxituan.module.article.award.timer.TimerState;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer implements TimerControl {

    public Timer timer;

    public long totalTime; //总计的时间 ms

    public long interval;//间隔时间 ms

    public long remainingTime;//剩余时间

    public TimerListener listener;

    public TimerState state = TimerState.FINISH;

    /**
     * new Handler() binds to the constructing thread's Looper and throws if that thread has none.
     */
    public final Handler handler;

    /**
     * 默认构造方法的定时器没有总时间和间隔时间的设置，不能启动
     */
    @Deprecated
    public CountdownTimer() {
        handler = new Handler();
    }

    /**
     * 构造方法
     *
     * @param totalTime 总计的时间
     * @param interval  间隔时间
     */
    public CountdownTimer(long totalTime, long interval) {
        setTotalTime(totalTime);
        setInterval(interval);
        handler = new Handler();
    }

    /**
     * 获取剩余时间
     */
    public long getRemainingTime() {
        return remainingTime;
    }

    public TimerState getState() {
        return state;
    }

    public boolean isFinished() {
        return state == TimerState.FINISH;
    }

    public boolean isRunning() {
        return state == TimerState.START;
    }

    @Deprecated
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Deprecated
    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        this.remainingTime = totalTime;
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void start() {
        if (timer == null
                && state != TimerState.START) {
            timer = new Timer();
            // The zero-delay first run only fixes the base time. Interval must be positive or
            // scheduleAtFixedRate throws IllegalArgumentException, which is what happens after the
            // no-argument constructor.
            timer.scheduleAtFixedRate(createTask(), 0, interval);
            state = TimerState.START;
        }
    }

    @Override
    public synchronized void pause() {
        if (timer == null
                || state != TimerState.START) {
            return;
        }
        cancelTimer();
        state = TimerState.PAUSE;
    }

    @Override
    public void resume() {
        if (state == TimerState.PAUSE) {
            start();
        }
    }

    @Override
    public void stop() {
        cancelAndNotify(true);
    }

    @Override
    public synchronized void reset() {
        if (timer != null) {
            cancelTimer();
        }
        // Unlike stop, reset sends no listener callback.
        remainingTime = totalTime;
        state = TimerState.FINISH;
    }

    public final void cancelTimer() {
        // Callers must check timer for null first. Purge drops the cancelled task from the Timer's
        // queue.
        timer.cancel();
        timer.purge();
        timer = null;
    }

    public TimerTask createTask() {
        return new TimerTask() {

            public long baseTime = -1;

            @Override
            public void run() {
                if (baseTime < 0) {
                    // Shifts the base back by the time already used. For example, with total 10000
                    // and 7000 remaining after a pause, a first run at T gives base T-3000, so the
                    // run at T+1000 yields 6000.
                    baseTime = scheduledExecutionTime() - (totalTime - remainingTime);
                    // notifyStart reads remainingTime when the Handler runs it, not when it is
                    // posted.
                    handler.post(this::notifyStart);
                } else {
                    long fromTime = scheduledExecutionTime() - baseTime;
                    remainingTime = totalTime - fromTime;
                    // The value is copied so that later runs cannot change what this posted tick
                    // reports.
                    final long tickTime = remainingTime;
                    handler.post(() -> notifyTick(tickTime));
                    // The last tick can be negative: total 2500 with interval 1000 ticks 1500,
                    // 500, then -500, and then finishes.
                    if (remainingTime <= 0) {
                        cancelAndNotify(false);
                    }
                }
            }

            private void notifyStart() {
                if (listener != null) {
                    listener.onTick(remainingTime);
                }
            }

            private void notifyTick(long time) {
                if (listener != null) {
                    listener.onTick(time);
                }
            }

        };
    }

    /**
     * stop=true reports onCancel, false reports onFinish; nothing is reported when the timer is
     * already finished, so repeated calls are harmless.
     */
    public final synchronized void cancelAndNotify(boolean stop) {
        // The PAUSE check lets stop after pause still report onCancel, even though no Timer exists
        // then.
        if (timer != null || state == TimerState.PAUSE) {
            if (timer != null) {
                cancelTimer();
            }
            remainingTime = totalTime;
            state = TimerState.FINISH;
            handler.post(() -> notifyFinish(stop));
        }
    }

    private void notifyFinish(boolean stop) {
        if (listener != null) {
            if (stop) {
                listener.onCancel();
            } else {
                listener.onFinish();
            }
        }
    }

}
