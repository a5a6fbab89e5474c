/*
 * Holds a single snapshot of current conditions, unlike the hourly model's series. Most quantities
 * are plain doubles; wind and air quality are small nested objects, and the skycon value is a
 * string. Callers read and write through the getters and setters, except for lonLat, which is a
 * public field with no accessors. @Keep keeps the class and its member names through code
 * shrinking.
 */
package com.teldalix.yuxituan.common.weather.model;

import androidx.annotation.Keep;

@Keep
public class RealTimeDataModel {
    /**
     * These doubles default to 0.0, so a field that was never set cannot be told apart from a
     * reading of zero.
     */
    private double apparent_temperature;
    private double visibility;
    private double cloudrate;
    private double temperature;
    private double pressure;
    private double humidity;
    /**
     * A single object here, while the hourly model keeps a list of wind entries. It stays null
     * until set.
     */
    private WindBean wind;
    /**
     * The same kind of string value as the hourly skycon entries, stored once rather than per
     * datetime.
     */
    private String skycon;
    private LifeIndexModel life_index;
    private AirQualityBean air_quality;
    /**
     * The only public field in this class. It has no getter or setter, so it is read and assigned
     * directly, and it stays null until something writes it.
     */
    public String lonLat;

    /**
     * Each getter returns the stored value or reference without copying it. Object fields may be
     * null.
     */
    public AirQualityBean getAir_quality() {
        return air_quality;
    }

    public double getApparent_temperature() {
        return apparent_temperature;
    }

    public double getCloudrate() {
        return cloudrate;
    }

    public double getHumidity() {
        return humidity;
    }

    public LifeIndexModel getLife_index() {
        return life_index;
    }

    public double getPressure() {
        return pressure;
    }

    public String getSkycon() {
        return skycon;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getVisibility() {
        return visibility;
    }

    public WindBean getWind() {
        return wind;
    }

    /**
     * Each setter stores its argument as given, with no range check, and accepts null for the
     * object fields.
     */
    public void setAir_quality(AirQualityBean air_quality) {
        this.air_quality = air_quality;
    }

    public void setApparent_temperature(double apparent_temperature) {
        this.apparent_temperature = apparent_temperature;
    }

    public void setCloudrate(double cloudrate) {
        this.cloudrate = cloudrate;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public void setLife_index(LifeIndexModel life_index) {
        this.life_index = life_index;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    /**
     * A single reading rather than the time series used in the hourly model. It pairs two aqi
     * figures and two description strings with six pollutant values.
     */
    @Keep
    public static class AirQualityBean {
        private DescriptionBean description;
        private AqiBean aqi;
        /**
         * These pollutant fields are doubles that start at 0.0 until set.
         */
        private double pm25;

        private double pm10;
        private double so2;
        private double no2;
        private double o3;
        private double co;

        public AqiBean getAqi() {
            return aqi;
        }

        public double getCo() {
            return co;
        }

        public DescriptionBean getDescription() {
            return description;
        }

        public double getNo2() {
            return no2;
        }

        public double getO3() {
            return o3;
        }

        public double getPm10() {
            return pm10;
        }

        public double getPm25() {
            return pm25;
        }

        public double getSo2() {
            return so2;
        }

        public void setAqi(AqiBean aqi) {
            this.aqi = aqi;
        }

        public void setCo(double co) {
            this.co = co;
        }

        public void setDescription(DescriptionBean description) {
            this.description = description;
        }

        public void setNo2(double no2) {
            this.no2 = no2;
        }

        public void setO3(double o3) {
            this.o3 = o3;
        }

        public void setPm10(double pm10) {
            this.pm10 = pm10;
        }

        public void setPm25(double pm25) {
            this.pm25 = pm25;
        }

        public void setSo2(double so2) {
            this.so2 = so2;
        }

        /**
         * Text labels for chn and usa, kept as plain strings and not derived from the numbers in
         * AqiBean.
         */
        @Keep
        public static class DescriptionBean {
            private String usa;
            private String chn;

            public String getChn() {
                return chn;
            }

            public String getUsa() {
                return usa;
            }

            public void setChn(String chn) {
                this.chn = chn;
            }

            public void setUsa(String usa) {
                this.usa = usa;
            }
        }

        /**
         * Stored as doubles, whereas the hourly aqi figures are floats. Copying a value from here
         * into that model loses precision.
         */
        @Keep
        public static class AqiBean {
            private double chn;
            private double usa;

            public double getChn() {
                return chn;
            }

            public double getUsa() {
                return usa;
            }

            public void setChn(double chn) {
                this.chn = chn;
            }

            public void setUsa(double usa) {
                this.usa = usa;
            }
        }
    }

    /**
     * Speed is a double but direction is a float. There is no speedLevel field as in the hourly
     * WindBean.
     */
    @Keep
    public static class WindBean {
        private float direction;
        private double speed;

        public float getDirection() {
            return direction;
        }

        public double getSpeed() {
            return speed;
        }

        public void setDirection(float direction) {
            this.direction = direction;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        /**
         * Prints speed before direction. For speed 3.5 and direction 90 it gives
         * "WindBean{speed=3.5, direction=90.0}", because a float prints with a decimal part.
         */
        @Override
        public String toString() {
            return "WindBean{" +
                    "speed=" + speed +
                    ", direction=" + direction +
                    '}';
        }
    }
}
