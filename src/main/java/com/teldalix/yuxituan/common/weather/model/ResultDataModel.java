/*
 * Wraps one weather response: a status string, a location given as a list of doubles, and a
 * ResultBean. The ResultBean bundles the keypoint text with the alert, daily, hourly and realtime
 * models. Callers reach the hourly and realtime data through getResult and then the matching
 * getter. Every level may be null until set, so each step in that chain needs a null check.
 */
package com.teldalix.yuxituan.common.weather.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ResultDataModel {
    private String status;
    private ResultBean result;
    /**
     * Nothing here fixes how many numbers the list holds or in what order. The values are kept
     * exactly as set.
     */
    private List<Double> location;

    public List<Double> getLocation() {
        return location;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Holds references to the other models, not copies, so a change made through getHourly or
     * getRealtime is seen by every holder of this bean.
     */
    @Keep
    public static class ResultBean {

        /**
         * A free-text string, stored and returned unchanged.
         */
        private String forecast_keypoint;
        private AlertDataModel alert;
        private DailyDataModel daily;
        private HourDataModel hourly;
        private RealTimeDataModel realtime;

        public AlertDataModel getAlert() {
            return alert;
        }

        public DailyDataModel getDaily() {
            return daily;
        }

        public String getForecast_keypoint() {
            return forecast_keypoint;
        }

        public HourDataModel getHourly() {
            return hourly;
        }

        public RealTimeDataModel getRealtime() {
            return realtime;
        }

        public void setAlert(AlertDataModel alert) {
            this.alert = alert;
        }

        public void setDaily(DailyDataModel daily) {
            this.daily = daily;
        }

        public void setForecast_keypoint(String forecast_keypoint) {
            this.forecast_keypoint = forecast_keypoint;
        }

        public void setHourly(HourDataModel hourly) {
            this.hourly = hourly;
        }

        public void setRealtime(RealTimeDataModel realtime) {
            this.realtime = realtime;
        }


    }
}
