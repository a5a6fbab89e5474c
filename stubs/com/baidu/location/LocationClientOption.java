// Stand-in for Baidu Location SDK (not served): the asked-for location settings; scanSpan 0 means one fix.
package com.baidu.location;

public class LocationClientOption {
    /**
     * Only Hight_Accuracy exists here; the SDK's mode enum also has Battery_Saving and
     * Device_Sensors.
     */
    public enum LocationMode { Hight_Accuracy }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private int scanSpan;
    String coorType = "gcj02";
    boolean openGps, needAddress, needLocationDescribe, needDeviceDirect, ignoreCacheException;

    public LocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setOpenGps(boolean open) { openGps = open; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public void setIsNeedLocationDescribe(boolean need) { needLocationDescribe = need; }
    public void setNeedDeviceDirect(boolean need) { needDeviceDirect = need; }
    public void SetIgnoreCacheException(boolean ignore) { ignoreCacheException = ignore; }
}
