// Stand-in for Baidu Search SDK (not served): a place; the stand-in's place list comes from system property "stub.places" ("name|address|city|district|lat,lon" joined by ';', default a few Qingdao seaside places).
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class PoiInfo implements Parcelable {
    public String name;
    public String address;
    public String city;
    public String area;
    public LatLng location;

    public PoiInfo() {}

    public static List<PoiInfo> standInPlaces() {
        List<PoiInfo> places = new ArrayList<>();
        String setting = System.getProperty("stub.places",
                "栈桥|青岛市市南区太平路12号|青岛市|市南区|36.0605,120.3196;"
                + "第一海水浴场|青岛市市南区南海路|青岛市|市南区|36.0551,120.3463;"
                + "石老人海水浴场|青岛市崂山区香港东路|青岛市|崂山区|36.0956,120.4727");
        for (String row : setting.split(";")) {
            String[] f = row.split("\\|");
            if (f.length < 5) continue;
            PoiInfo p = new PoiInfo();
            p.name = f[0];
            p.address = f[1];
            p.city = f[2];
            p.area = f[3];
            String[] ll = f[4].split(",");
            p.location = new LatLng(Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim()));
            places.add(p);
        }
        return places;
    }

    public static PoiInfo nearest(LatLng point) {
        PoiInfo best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PoiInfo p : standInPlaces()) {
            double d = Math.hypot(p.location.latitude - point.latitude, p.location.longitude - point.longitude);
            if (d < bestDistance) { best = p; bestDistance = d; }
        }
        return best;
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeParcelable(location, flags);
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override public PoiInfo createFromParcel(Parcel in) {
            PoiInfo p = new PoiInfo();
            p.name = in.readString();
            p.address = in.readString();
            p.city = in.readString();
            p.area = in.readString();
            p.location = in.readParcelable(LatLng.class.getClassLoader());
            return p;
        }
        @Override public PoiInfo[] newArray(int size) { return new PoiInfo[size]; }
    };
}
