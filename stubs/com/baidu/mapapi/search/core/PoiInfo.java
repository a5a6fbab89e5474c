// Stand-in for Baidu Search SDK (not served): a place; the stand-in's place list comes from the API stand-in's place search, or from system property "stub.places" ("name|address|city|district|lat,lon" joined by ';').
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries only name, address, city, area and location, where the SDK's place also has fields such
 * as uid and phoneNum; the static place lookups below exist only in this stub.
 */
public class PoiInfo implements Parcelable {
    public String name;
    public String address;
    public String city;
    public String area;
    public LatLng location;

    public PoiInfo() {}

    /**
     * The places of system property "stub.places" when set; else those of the API stand-in (its Tianditu place search, at
     * "app.tianditu.base_url"), none without one. Asks over the network: call it off the main thread.
     */
    public static List<PoiInfo> standInPlaces() {
        List<PoiInfo> places = new ArrayList<>();
        String setting = System.getProperty("stub.places");
        if (setting == null) return serverPlaces();
        for (String row : setting.split(";")) {
            String[] f = row.split("\\|");
            if (f.length < 5) continue;
            String[] ll = f[4].split(",");
            places.add(place(f[0], f[1], f[2], f[3], Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())));
        }
        return places;
    }

    private static List<PoiInfo> serverPlaces() {
        List<PoiInfo> places = new ArrayList<>();
        String base = System.getProperty("app.tianditu.base_url");
        if (base == null) return places;
        try (Reader in = new InputStreamReader(new URL(base + "v2/search?type=query&postStr="
                + URLEncoder.encode("{\"keyWord\":\"\"}", "UTF-8")).openStream(), StandardCharsets.UTF_8)) {
            JsonArray pois = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("pois");
            for (JsonElement e : pois) {
                JsonObject o = e.getAsJsonObject();
                String[] lonLat = o.get("lonlat").getAsString().split(",");
                places.add(place(o.get("name").getAsString(), o.get("address").getAsString(), o.get("city").getAsString(),
                        o.get("county").getAsString(), Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0])));
            }
        } catch (IOException | RuntimeException e) {
            return places;
        }
        return places;
    }

    private static PoiInfo place(String name, String address, String city, String area, double lat, double lon) {
        PoiInfo p = new PoiInfo();
        p.name = name;
        p.address = address;
        p.city = city;
        p.area = area;
        p.location = new LatLng(lat, lon);
        return p;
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
