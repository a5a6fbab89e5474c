/*
 * Holds a wind direction string and an integer wind grade, with getters and setters for each.
 */
package com.teldalix.yuxituan.module.toolbox.weather.model;

import androidx.annotation.Keep;

@Keep
public class WindModel {
    private String windDirection;
    private int windGrade;

    public String getWindDirection() {
        return this.windDirection;
    }

    public int getWindGrade() {
        return this.windGrade;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindGrade(int windGrade) {
        this.windGrade = windGrade;
    }

    /**
     * The parameter order is grade then direction, the reverse of the field declarations.
     */
    public WindModel(int windGrade, String windDirection) {
        this.windGrade = windGrade;
        this.windDirection = windDirection;
    }
}
