/*
 * Callbacks a countdown uses to report remaining time, a natural finish, or a cancel.
 */
package app.timer;

public interface TimerListener {

    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();

}
