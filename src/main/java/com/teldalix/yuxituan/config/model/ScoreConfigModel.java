/*
 * Carries high and low bounds, three color strings, two names and a type code, and @Keep keeps it
 * from being shrunk.
 */
package com.teldalix.yuxituan.config.model;

import androidx.annotation.Keep;

@Keep
public class ScoreConfigModel {
    public int high;
    public int low;
    public String color;
    public String score_color;
    public String bg_color;
    public String name;
    public String short_name;
    public int type;
}
