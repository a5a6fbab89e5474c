// Stand-in for Baidu Location SDK (not served): one fix; with no fix both coordinates are Double.MIN_VALUE, as the SDK reports a failure.
package com.baidu.location;

public class BDLocation {
    double latitude = Double.MIN_VALUE, longitude = Double.MIN_VALUE;
    String city, district, street;
    float radius;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public float getRadius() { return radius; }
}
