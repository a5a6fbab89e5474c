package app.analytics;

import java.util.HashMap;
import java.util.Map;

import util.Logger;
import util.PayloadUtils;

/**
 * This class is a map wrapper class that represents a json format.
 */
public class MapPayload implements Payload {

    /**
     * This classes tag to identify logs.
     */
    public final String tag = MapPayload.class.getSimpleName();

    /**
     * The data, or in this case key/value pairs, to append to the json.
     */
    public final HashMap<String, Object> data = new HashMap<>();

    /**
     * Returns the hash value for this payload.
     *
     * @return hash of the json string
     * @see #toString()
     */
    @Override
    public long checksum() {
        return PayloadUtils.hash(toString());
    }

    /**
     * If the key's value is null or empty, it will not add it to the map.
     *
     * @param key   String to store as the payload key.
     * @param value String to store as the payload value.
     */
    @Override
    public void add(final String key, final String value) {
        // Empty strings are skipped here but kept by put. A skipped key keeps whatever value it
        // already had.
        if (value == null || value.isEmpty()) {
            Logger.log(tag, "The keys value is empty, returning without adding key: " + key);
            return;
        }
        data.put(key, value);
    }

    /**
     * @return the backing map of the key/values
     */
    @Override
    public Map getFields() {
        // This is the live backing map. Writes through it bypass the null and empty checks in add
        // and put.
        return data;
    }

    /**
     * Puts the key, value pair into the map. A null value is not added.
     *
     * @param key   String to store as the payload key
     * @param value Object to store as the payload value
     */
    public void put(final String key, final Object value) {
        // Only null is rejected. Empty strings and any other object are stored as given.
        if (value == null) {
            Logger.log(tag, "The keys value is empty, returning without adding key: " + key);
            return;
        }
        data.put(key, value);
    }

    /**
     * If a map is null, it won't be added.
     *
     * @param map a map of string/value pairs to add
     */
    public void putAll(final Map<String, Object> map) {
        if (map == null) {
            Logger.log(tag, "Map passed in is null, returning without adding map.");
            return;
        }
        // Entries are copied without the null check that put applies, and they overwrite existing
        // keys.
        data.putAll(map);
    }

    /**
     * @return Json string representing all data in this class.
     */
    @Override
    public String toString() {
        return PayloadUtils.toJson(data).toString();
    }
}
