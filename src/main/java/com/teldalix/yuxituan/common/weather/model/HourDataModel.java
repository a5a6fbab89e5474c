/*
 * Holds hourly forecast data as one time series per quantity, plus plain status and description
 * strings. Each series is a list of small entries that pair a datetime string with a value. Air
 * quality is the one nested object, and it carries its own pm25 and aqi series. Data moves in
 * through the setters or the public fields and out through the getters. No method does any
 * conversion or checking, so every value comes back exactly as it was stored.
 */
package com.teldalix.yuxituan.common.weather.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class HourDataModel {
    /**
     * A single object rather than a list, unlike the other quantities. It stays null until it is
     * set.
     */
    public AirQualityBean air_quality;
    public String description;

    /**
     * The fields of this top-level class are public, so other code can assign them directly and
     * skip the setters; the setters add no logic of their own.
     */
    public String status;
    /**
     * Nothing in this class links the lists by index, so entry 2 of wind and entry 2 of
     * temperature need not share a datetime. Match entries by their datetime strings instead.
     */
    public List<WindBean> wind;
    public List<VisibilityBean> visibility;

    public List<CloudrateBean> cloudrate;
    public List<TemperatureBean> temperature;
    public List<SkyconBean> skycon;
    public List<HumidityBean> humidity;
    public List<PrecipitationBean> precipitation;
    public List<PressureBean> pressure;
    public List<DswrfBean> dswrf;

    /**
     * Each getter returns the stored reference itself, which may be null if nothing was ever
     * assigned. Changing a returned list changes this model's state too.
     */
    public AirQualityBean getAir_quality() {
        return air_quality;
    }

    public List<CloudrateBean> getCloudrate() {
        return cloudrate;
    }

    public String getDescription() {
        return description;
    }

    public List<DswrfBean> getDswrf() {
        return dswrf;
    }

    public List<HumidityBean> getHumidity() {
        return humidity;
    }

    public List<PrecipitationBean> getPrecipitation() {
        return precipitation;
    }

    public List<PressureBean> getPressure() {
        return pressure;
    }

    public List<SkyconBean> getSkycon() {
        return skycon;
    }

    public String getStatus() {
        return status;
    }

    public List<TemperatureBean> getTemperature() {
        return temperature;
    }

    public List<VisibilityBean> getVisibility() {
        return visibility;
    }

    public List<WindBean> getWind() {
        return wind;
    }

    /**
     * Each setter keeps the exact reference it is given, without copying it, and accepts null. If
     * the caller later changes that list, the change shows up here as well.
     */
    public void setAir_quality(AirQualityBean air_quality) {
        this.air_quality = air_quality;
    }

    public void setCloudrate(List<CloudrateBean> cloudrate) {
        this.cloudrate = cloudrate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDswrf(List<DswrfBean> dswrf) {
        this.dswrf = dswrf;
    }

    public void setHumidity(List<HumidityBean> humidity) {
        this.humidity = humidity;
    }

    public void setPrecipitation(List<PrecipitationBean> precipitation) {
        this.precipitation = precipitation;
    }

    public void setPressure(List<PressureBean> pressure) {
        this.pressure = pressure;
    }

    public void setSkycon(List<SkyconBean> skycon) {
        this.skycon = skycon;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemperature(List<TemperatureBean> temperature) {
        this.temperature = temperature;
    }

    public void setVisibility(List<VisibilityBean> visibility) {
        this.visibility = visibility;
    }

    public void setWind(List<WindBean> wind) {
        this.wind = wind;
    }

    /**
     * Unlike the outer class, its fields are private and can only be reached through the accessors
     * below.
     */
    @Keep
    public static class AirQualityBean {
        private List<Pm25Bean> pm25;
        private List<AqiBean> aqi;

        public List<AqiBean> getAqi() {
            return aqi;
        }

        public List<Pm25Bean> getPm25() {
            return pm25;
        }

        public void setAqi(List<AqiBean> aqi) {
            this.aqi = aqi;
        }

        public void setPm25(List<Pm25Bean> pm25) {
            this.pm25 = pm25;
        }

        /**
         * One pm25 reading for one datetime.
         */
        @Keep
        public static class Pm25Bean {
            private String datetime;
            /**
             * A primitive double starts at 0.0, so an entry whose value was never set looks the
             * same as a real reading of zero.
             */
            private double value;

            public String getDatetime() {
                return datetime;
            }

            public double getValue() {
                return value;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * Each aqi entry holds a nested ValueBean rather than a single number, so one datetime
         * carries two figures.
         */
        @Keep
        public static class AqiBean {
            private String datetime;
            /**
             * Null until set, so check it before calling getChn or getUsa.
             */
            private ValueBean value;

            public String getDatetime() {
                return datetime;
            }

            public ValueBean getValue() {
                return value;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public void setValue(ValueBean value) {
                this.value = value;
            }

            /**
             * The two figures, chn and usa, are floats and are returned as stored. Nothing here
             * computes one from the other.
             */
            @Keep
            public static class ValueBean {
                /**
                 * Both default to 0.0f if never assigned.
                 */
                private float chn;
                private float usa;

                public float getChn() {
                    return chn;
                }

                public float getUsa() {
                    return usa;
                }

                public void setChn(float chn) {
                    this.chn = chn;
                }

                public void setUsa(float usa) {
                    this.usa = usa;
                }
            }
        }
    }

    /**
     * One wind entry per datetime, carrying both a float speed and an int speedLevel.
     */
    @Keep
    public static class WindBean {
        private String datetime;
        private float direction;
        private float speed;
        /**
         * speedLevel is stored on its own and is not derived from speed here. Setting speed to 7.5
         * leaves speedLevel unchanged, so callers must keep the two consistent themselves.
         */
        private int speedLevel;

        public String getDatetime() {
            return datetime;
        }

        public float getDirection() {
            return direction;
        }

        public float getSpeed() {
            return speed;
        }

        public int getSpeedLevel() {
            return speedLevel;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setDirection(float direction) {
            this.direction = direction;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }

        public void setSpeedLevel(int speedLevel) {
            this.speedLevel = speedLevel;
        }
    }

    /**
     * The visibility entries, like the cloud rate, humidity, precipitation, pressure and dswrf
     * entries below, share one shape: a datetime string and a double value.
     */
    @Keep
    public static class VisibilityBean {
        private String datetime;
        private double value;

        public String getDatetime() {
            return datetime;
        }

        public double getValue() {
            return value;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Same layout as VisibilityBean; only the list it belongs to tells the two apart.
     */
    @Keep
    public static class CloudrateBean {
        private String datetime;
        private double value;

        public String getDatetime() {
            return datetime;
        }

        public double getValue() {
            return value;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Temperature is the only numeric hourly series stored as float rather than double. It keeps
     * about 7 significant digits, so 21.123456789 is stored as roughly 21.123457.
     */
    @Keep
    public static class TemperatureBean {
        private String datetime;
        /**
         * Defaults to 0.0f when the entry omits a value.
         */
        private float value;

        public String getDatetime() {
            return datetime;
        }

        public float getValue() {
            return value;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }

    /**
     * The value here is a String, not a number. It is passed through unchanged, and nothing in
     * this class checks it against a set of allowed codes.
     */
    @Keep
    public static class SkyconBean {
        private String datetime;
        /**
         * Null until set, unlike the numeric series, which default to zero.
         */
        private String value;

        public String getDatetime() {
            return datetime;
        }

        public String getValue() {
            return value;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Stored exactly as given; nothing in this class checks or rescales the range.
     */
    @Keep
    public static class HumidityBean {
        private String datetime;
        private double value;

        public String getDatetime() {
            return datetime;
        }

        public double getValue() {
            return value;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * The numbers are kept in a double and are not rounded or checked here.
     */
    @Keep
    public static class PrecipitationBean {
        private String datetime;
        private double value;

        public String getDatetime() {
            return datetime;
        }

        public double getValue() {
            return value;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Same datetime-and-double shape as the other numeric series.
     */
    @Keep
    public static class PressureBean {
        private String datetime;
        private double value;

        public String getDatetime() {
            return datetime;
        }

        public double getValue() {
            return value;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * The last series, with the same datetime-and-double layout.
     */
    @Keep
    public static class DswrfBean {
        private String datetime;
        /**
         * Like every primitive value in this file, it reads 0.0 when never set.
         */
        private double value;

        public String getDatetime() {
            return datetime;
        }

        public double getValue() {
            return value;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }
}
