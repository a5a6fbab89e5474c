/*
 * Holds a total score, five part scores, a ScoreConfigModel and tip text; @Keep exempts it from
 * shrinking.
 */
package com.teldalix.yuxituan.config.model;

import androidx.annotation.Keep;

@Keep
public class FishingScoreModel {
    public int totalScore;
    public int directionScore;
    public int pressureScore;
    public int skyConScore;
    public int speedScore;
    public int tempScore;
    public ScoreConfigModel scoreConfig;
    public String tips;
}
