/*
 * Holds a weather alert response: a status string plus a list of alert entries. Each entry carries
 * region names and codes, a title and description, a publish timestamp, coordinates and a source.
 * Both classes are plain getter and setter beans with no validation. Both implement Serializable,
 * so a whole response can be written as a Java object stream. @Keep stops code shrinking from
 * removing or renaming the classes and their members, so names that reflection relies on stay as
 * written.
 */
package com.teldalix.yuxituan.common.weather.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the stream version is computed from the class shape; adding
 * or removing fields changes it, and objects written before such a change can no longer be read.
 */
@Keep
public class AlertDataModel implements Serializable {

    /**
     * Status of the response as a whole, separate from the status and request_status held by each
     * ContentBean.
     */
    private String                status;
    /**
     * Null until set; callers should check it before iterating.
     */
    private List<ContentBean>     content;


    public List<ContentBean> getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Must implement Serializable itself, because serializing the outer model also writes every
     * entry in content.
     */
    @Keep
    public static class ContentBean implements Serializable{
        private String status;
        private String adcode;
        private String location;
        /**
         * A primitive long, so when no value was set it reads as 0 rather than null.
         */
        private long pubtimestamp;
        private String title;
        private String description;
        private String province;
        private String regionId;
        private String city;
        /**
         * A list of boxed Double values with no length check; the getter returns the same list
         * reference that was set.
         */
        private List<Double> latlon;
        private String county;
        private String alertId;
        private String code; //预警编号
        private String request_status;
        private String source;

        public String getAdcode() {
            return adcode;
        }

        public String getAlertId() {
            return alertId;
        }

        public String getCity() {
            return city;
        }

        public String getCode() {
            return code;
        }

        public String getCounty() {
            return county;
        }

        public String getDescription() {
            return description;
        }

        public List<Double> getLatlon() {
            return latlon;
        }

        public String getLocation() {
            return location;
        }

        public String getProvince() {
            return province;
        }

        public long getPubtimestamp() {
            return pubtimestamp;
        }

        public String getRegionId() {
            return regionId;
        }

        public String getRequest_status() {
            return request_status;
        }

        public String getSource() {
            return source;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public void setAlertId(String alertId) {
            this.alertId = alertId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLatlon(List<Double> latlon) {
            this.latlon = latlon;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setPubtimestamp(long pubtimestamp) {
            this.pubtimestamp = pubtimestamp;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public void setRequest_status(String request_status) {
            this.request_status = request_status;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
