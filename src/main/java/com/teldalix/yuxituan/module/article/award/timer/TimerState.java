/*
 * The three timer states: started, paused and finished.
 */
package com.teldalix.yuxituan.module.article.award.timer;

public enum TimerState {
    START,
    PAUSE,
    FINISH;
}
