/*
 * Models a daily weather forecast response as nested beans. It holds a status, an air quality
 * block, a life index block, and per-day lists for sun times, humidity, temperature, pressure,
 * wind and skycon. Each per-day entry carries its own date string, and nothing in these classes
 * links the order of one list to another. Every class has a public no-arg constructor and setters,
 * so it can be filled by reflection, and @Keep stops shrinking from renaming members. Unlike
 * AlertDataModel, none of these classes implement Serializable.
 */
package com.teldalix.yuxituan.common.weather.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DailyDataModel {

    /**
     * The response status is kept as a raw string; no class here checks its value.
     */
    private String              status;

    /**
     * A single block rather than a list; the lists inside it hold per-day entries.
     */
    private AirQualityBean      air_quality;

    /**
     * Each list is null until it is set, and the getters return whatever is stored.
     */
    private List<AstroBean>     astro;

    /**
     * Also a single block; each of its five lists holds per-day entries.
     */
    private LifeIndexBean       life_index;

    private List<HumidityBean>  humidity;

    private List<TemperatureBean> temperature;

    private List<PressureBean>  pressure;

    private List<WindBean>  wind;

    private List<SkyconBean>  skycon;

    /**
     * Has no getter or setter, unlike every other field here, so code that uses it reads and
     * writes the field directly; nothing in this class fills it.
     */
    public String lonLat;

    /**
     * An explicit no-arg constructor is needed for reflective instantiation; if another
     * constructor is added, this one must be kept, or Java stops providing it.
     */
    public DailyDataModel() {
    }

    public AirQualityBean getAir_quality() {
        return air_quality;
    }

    /**
     * Getters return the stored lists themselves, not copies, so a caller that adds or removes
     * entries changes this model.
     */
    public List<AstroBean> getAstro() {
        return astro;
    }

    public List<HumidityBean> getHumidity() {
        return humidity;
    }

    public LifeIndexBean getLife_index() {
        return life_index;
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

    public List<WindBean> getWind() {
        return wind;
    }

    public void setAir_quality(AirQualityBean air_quality) {
        this.air_quality = air_quality;
    }

    public void setAstro(List<AstroBean> astro) {
        this.astro = astro;
    }

    public void setHumidity(List<HumidityBean> humidity) {
        this.humidity = humidity;
    }

    public void setLife_index(LifeIndexBean life_index) {
        this.life_index = life_index;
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

    public void setWind(List<WindBean> wind) {
        this.wind = wind;
    }

    /**
     * Holds two independent per-day lists, aqi and pm25; nothing requires them to have the same
     * length or to cover the same dates.
     */
    @Keep
    public static class AirQualityBean {

        /**
         * Null until set; a missing list and an empty list are different states and need separate
         * checks.
         */
        private List<AqiBean>   aqi;

        private List<Pm25Bean>  pm25;

        public AirQualityBean() {
        }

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
         * Min, max and avg are primitive doubles, so a value that was never set reads as 0.0 and
         * cannot be told apart from a real zero.
         */
        @Keep
        public static class Pm25Bean {

            private String  date;

            private double  min;

            private double  max;

            private double  avg;

            public Pm25Bean() {
            }

            public double getAvg() {
                return avg;
            }

            public String getDate() {
                return date;
            }

            public double getMax() {
                return max;
            }

            public double getMin() {
                return min;
            }

            public void setAvg(double avg) {
                this.avg = avg;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setMax(double max) {
                this.max = max;
            }

            public void setMin(double min) {
                this.min = min;
            }
        }

        /**
         * Unlike Pm25Bean, each statistic here is an object holding two readings, chn and usa, so
         * min, max or avg can be null even when date is set.
         */
        @Keep
        public static class AqiBean {

            private String  date;

            /**
             * Object-valued, so absent data leaves it null rather than zero, unlike the primitive
             * fields in Pm25Bean.
             */
            private AvgBean avg;

            private MaxBean max;

            private MinBean min;

            public AqiBean() {
            }

            public AvgBean getAvg() {
                return avg;
            }

            public String getDate() {
                return date;
            }

            public MaxBean getMax() {
                return max;
            }

            public MinBean getMin() {
                return min;
            }

            public void setAvg(AvgBean avg) {
                this.avg = avg;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setMax(MaxBean max) {
                this.max = max;
            }

            public void setMin(MinBean min) {
                this.min = min;
            }

            /**
             * Here, as in MaxBean, chn and usa are both doubles.
             */
            @Keep
            public static class MinBean {

                private double  chn;

                private double  usa;

                public MinBean() {
                }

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

            /**
             * chn is an int in this class but a double in MinBean and MaxBean, so code comparing
             * the three must not assume one numeric type.
             */
            @Keep
            public static class AvgBean {

                private int chn;

                private double  usa;

                public AvgBean() {
                }

                public int getChn() {
                    return chn;
                }

                public double getUsa() {
                    return usa;
                }

                public void setChn(int chn) {
                    this.chn = chn;
                }

                public void setUsa(double usa) {
                    this.usa = usa;
                }
            }

            @Keep
            public static class MaxBean {

                private double  chn;

                private double  usa;

                public MaxBean() {
                }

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
    }

    /**
     * Sun times for one date, each kept as an unparsed string.
     */
    @Keep
    public static class AstroBean {

        private String  date;

        /**
         * sunrise and sunset are separate objects that each hold only a time, so reading a time
         * needs a null check on the object first.
         */
        private SunriseBean sunrise;

        private SunsetBean sunset;

        public AstroBean() {
        }

        public String getDate() {
            return date;
        }

        public SunriseBean getSunrise() {
            return sunrise;
        }

        public SunsetBean getSunset() {
            return sunset;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setSunrise(SunriseBean sunrise) {
            this.sunrise = sunrise;
        }

        public void setSunset(SunsetBean sunset) {
            this.sunset = sunset;
        }

        /**
         * SunsetBean and SunriseBean have the same shape but are separate types, so a value of one
         * cannot be assigned to the other.
         */
        @Keep
        public static class SunsetBean {

            private String  time;

            public SunsetBean() {
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        @Keep
        public static class SunriseBean {

            private String  time;

            public SunriseBean() {
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }

    /**
     * Holds five lists of per-day entries with one shared shape: date, index and desc, all
     * strings. A caller must parse index before any numeric use.
     */
    @Keep
    public static class LifeIndexBean {

        private List<CarWashingBean>    carWashing;

        private List<ColdRiskBean>  coldRisk;

        private List<ComfortBean>   comfort;

        private List<DressingBean>  dressing;

        private List<UltravioletBean>   ultraviolet;

        public LifeIndexBean() {
        }

        public List<CarWashingBean> getCarWashing() {
            return carWashing;
        }

        public List<ColdRiskBean> getColdRisk() {
            return coldRisk;
        }

        public List<ComfortBean> getComfort() {
            return comfort;
        }

        public List<DressingBean> getDressing() {
            return dressing;
        }

        public List<UltravioletBean> getUltraviolet() {
            return ultraviolet;
        }

        public void setCarWashing(List<CarWashingBean> carWashing) {
            this.carWashing = carWashing;
        }

        public void setColdRisk(List<ColdRiskBean> coldRisk) {
            this.coldRisk = coldRisk;
        }

        public void setComfort(List<ComfortBean> comfort) {
            this.comfort = comfort;
        }

        public void setDressing(List<DressingBean> dressing) {
            this.dressing = dressing;
        }

        public void setUltraviolet(List<UltravioletBean> ultraviolet) {
            this.ultraviolet = ultraviolet;
        }

        /**
         * Has the same three string fields as the other four life index classes; each is its own
         * type, so a change to one does not carry over to the others.
         */
        @Keep
        public static class UltravioletBean {

            private String  date;

            /**
             * A string, not a number; compare or sort by it only after parsing.
             */
            private String  index;

            private String  desc;

            public UltravioletBean() {
            }

            public String getDate() {
                return date;
            }

            public String getDesc() {
                return desc;
            }

            public String getIndex() {
                return index;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIndex(String index) {
                this.index = index;
            }
        }

        @Keep
        public static class DressingBean {

            private String  date;

            private String  index;

            private String  desc;

            public DressingBean() {
            }

            public String getDate() {
                return date;
            }

            public String getDesc() {
                return desc;
            }

            public String getIndex() {
                return index;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIndex(String index) {
                this.index = index;
            }
        }

        @Keep
        public static class ComfortBean {

            private String  date;

            private String  index;

            private String  desc;

            public ComfortBean() {
            }

            public String getDate() {
                return date;
            }

            public String getDesc() {
                return desc;
            }

            public String getIndex() {
                return index;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIndex(String index) {
                this.index = index;
            }
        }

        @Keep
        public static class ColdRiskBean {

            private String  date;

            private String  index;

            private String  desc;

            public ColdRiskBean() {
            }

            public String getDate() {
                return date;
            }

            public String getDesc() {
                return desc;
            }

            public String getIndex() {
                return index;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIndex(String index) {
                this.index = index;
            }
        }

        @Keep
        public static class CarWashingBean {

            private String  date;

            private String  index;

            private String  desc;

            public CarWashingBean() {
            }

            public String getDate() {
                return date;
            }

            public String getDesc() {
                return desc;
            }

            public String getIndex() {
                return index;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIndex(String index) {
                this.index = index;
            }
        }
    }

    /**
     * Humidity, pressure and temperature entries share one shape: a date string plus min, max and
     * avg doubles, each reading 0.0 when not set.
     */
    @Keep
    public static class HumidityBean {

        private String  date;

        private double  min;

        private double  max;

        private double  avg;

        public HumidityBean() {
        }

        public double getAvg() {
            return avg;
        }

        public String getDate() {
            return date;
        }

        public double getMax() {
            return max;
        }

        public double getMin() {
            return min;
        }

        public void setAvg(double avg) {
            this.avg = avg;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setMax(double max) {
            this.max = max;
        }

        public void setMin(double min) {
            this.min = min;
        }
    }

    /**
     * Same shape as HumidityBean and TemperatureBean, but a separate type.
     */
    @Keep
    public static class PressureBean {

        private String  date;

        private double  min;

        private double  max;

        private double  avg;

        public PressureBean() {
        }

        public double getAvg() {
            return avg;
        }

        public String getDate() {
            return date;
        }

        public double getMax() {
            return max;
        }

        public double getMin() {
            return min;
        }

        public void setAvg(double avg) {
            this.avg = avg;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setMax(double max) {
            this.max = max;
        }

        public void setMin(double min) {
            this.min = min;
        }
    }

    /**
     * Like AqiBean, wind entries hold their statistics as objects, but with direction and speed
     * instead of chn and usa. Its nested MinBean, MaxBean and AvgBean share names with those
     * inside AirQualityBean.AqiBean, so imports and references must name the enclosing class to
     * pick the right one.
     */
    @Keep
    public static class WindBean {

        private String  date;

        /**
         * Inside WindBean these names resolve to its own AvgBean, MaxBean and MinBean, not to
         * AqiBean's.
         */
        private AvgBean avg;

        private MaxBean max;

        private MinBean min;

        public WindBean() {
        }

        public AvgBean getAvg() {
            return avg;
        }

        public String getDate() {
            return date;
        }

        public MaxBean getMax() {
            return max;
        }

        public MinBean getMin() {
            return min;
        }

        public void setAvg(AvgBean avg) {
            this.avg = avg;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setMax(MaxBean max) {
            this.max = max;
        }

        public void setMin(MinBean min) {
            this.min = min;
        }

        /**
         * Here, as in MaxBean, direction and speed are both doubles.
         */
        @Keep
        public static class MinBean {

            private double  direction;

            private double  speed;

            public MinBean() {
            }

            public double getDirection() {
                return direction;
            }

            public double getSpeed() {
                return speed;
            }

            public void setDirection(double direction) {
                this.direction = direction;
            }

            public void setSpeed(double speed) {
                this.speed = speed;
            }
        }

        @Keep
        public static class MaxBean {

            private double  direction;

            private double  speed;

            public MaxBean() {
            }

            public double getDirection() {
                return direction;
            }

            public double getSpeed() {
                return speed;
            }

            public void setDirection(double direction) {
                this.direction = direction;
            }

            public void setSpeed(double speed) {
                this.speed = speed;
            }
        }

        /**
         * direction is a float in this class but a double in MinBean and MaxBean, so its precision
         * differs between the three statistics.
         */
        @Keep
        public static class AvgBean {

            private float   direction;

            private double  speed;

            public AvgBean() {
            }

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
        }
    }

    /**
     * Same date, min, max and avg shape as HumidityBean; the three values are independent fields,
     * and nothing here checks their order.
     */
    @Keep
    public static class TemperatureBean {

        private String  date;

        /**
         * A primitive, so a missing value reads as 0.0, which looks the same as a real temperature
         * reading of zero.
         */
        private double  min;

        private double  max;

        private double  avg;

        public TemperatureBean() {
        }

        public double getAvg() {
            return avg;
        }

        public String getDate() {
            return date;
        }

        public double getMax() {
            return max;
        }

        public double getMin() {
            return min;
        }

        public void setAvg(double avg) {
            this.avg = avg;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setMax(double max) {
            this.max = max;
        }

        public void setMin(double min) {
            this.min = min;
        }
    }

    /**
     * Holds one date and its value as two strings; no class here limits value to a fixed set.
     */
    @Keep
    public static class SkyconBean {

        private String  date;

        private String  value;

        public SkyconBean() {
        }

        public String getDate() {
            return date;
        }

        public String getValue() {
            return value;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
