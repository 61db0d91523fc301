// Stand-in for the AMap SDK: the places and districts (pois.json beside this class) that search, geocoding and location answer from.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class LocalData {
    public static final class District {
        public final String name, adcode, citycode;
        public final double lat, lon;
        public final District parent;
        public final List<District> children = new ArrayList<>();

        District(JSONObject o, District parent) {
            name = o.optString("name");
            adcode = o.optString("adcode");
            citycode = o.optString("citycode");
            lat = o.optDouble("lat");
            lon = o.optDouble("lon");
            this.parent = parent;
        }
    }

    public static final class Poi {
        public final String id, name, type, typecode, address, adcode;
        public final double lat, lon;

        Poi(JSONObject o) {
            id = o.optString("id");
            name = o.optString("name");
            type = o.optString("type");
            typecode = o.optString("typecode");
            address = o.optString("address");
            adcode = o.optString("adcode");
            lat = o.optDouble("lat");
            lon = o.optDouble("lon");
        }
    }

    /** Every district, parents before their children. */
    public static final List<District> DISTRICTS = new ArrayList<>();
    public static final List<Poi> POIS = new ArrayList<>();

    static {
        try (InputStream in = LocalData.class.getResourceAsStream("pois.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            JSONObject root = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            readDistricts(root.getJSONArray("districts"), null);
            JSONArray pois = root.getJSONArray("pois");
            for (int i = 0; i < pois.length(); i++) POIS.add(new Poi(pois.getJSONObject(i)));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the AMap stand-in's pois.json", e);
        }
    }

    private LocalData() {
    }

    private static void readDistricts(JSONArray list, District parent) throws Exception {
        for (int i = 0; list != null && i < list.length(); i++) {
            District d = new District(list.getJSONObject(i), parent);
            DISTRICTS.add(d);
            if (parent != null) parent.children.add(d);
            readDistricts(list.getJSONObject(i).optJSONArray("districts"), d);
        }
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
    }

    public static District district(String adcode) {
        for (District d : DISTRICTS) if (d.adcode.equals(adcode)) return d;
        return null;
    }

    /** A district by name ("上海" finds 上海市), adcode or citycode. */
    public static District findDistrict(String key) {
        for (District d : DISTRICTS) {
            if (!key.isEmpty() && (d.name.startsWith(key) || d.adcode.equals(key) || d.citycode.equals(key))) return d;
        }
        return null;
    }

    /** True when the place lies in the named city (name, citycode or adcode of its district or a parent). */
    public static boolean inCity(Poi poi, String city) {
        District found = findDistrict(city);
        for (District d = district(poi.adcode); d != null && found != null; d = d.parent) if (d == found) return true;
        return false;
    }

    /** The keyword may list alternatives split by '|'; one must be in the name, type or address, or contain the type. */
    public static boolean matches(Poi poi, String keyword) {
        for (String k : keyword.split("\\|")) {
            k = k.trim();
            if (poi.name.contains(k) || poi.type.contains(k) || poi.address.contains(k) || (!poi.type.isEmpty() && k.contains(poi.type))) return true;
        }
        return false;
    }

    /**
     * Reverse geocoding: {province, city, citycode, adcode, district, street, formatted address} of the district
     * whose centre is nearest, the street being the address of the nearest place within radius metres.
     */
    public static String[] address(double lat, double lon, float radius) {
        District leaf = null;
        for (District d : DISTRICTS) {
            if (d.children.isEmpty() && (leaf == null || distance(lat, lon, d.lat, d.lon) < distance(lat, lon, leaf.lat, leaf.lon))) leaf = d;
        }
        if (leaf == null) return null;
        District province = leaf;
        while (province.parent != null) province = province.parent;
        District city = leaf.parent != null ? leaf.parent : leaf;
        Poi near = null;
        for (Poi p : POIS) {
            double d = distance(lat, lon, p.lat, p.lon);
            if (d <= radius && (near == null || d < distance(lat, lon, near.lat, near.lon))) near = p;
        }
        String street = near == null ? "" : near.address;
        String district = leaf == city ? "" : leaf.name;
        String formatted = province.name + (city == province ? "" : city.name) + district + street;
        return new String[]{province.name, city.name, leaf.citycode, leaf.adcode, district, street, formatted};
    }
}
