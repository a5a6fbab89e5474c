package util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.zip.CRC32;

/** JSON conversion and checksums for the analytics payloads. */
public final class PayloadUtils {

    private PayloadUtils() {
    }

    /** CRC32 of the UTF-8 bytes of the text; equal texts give equal values. */
    public static long hash(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(StandardCharsets.UTF_8));
        return crc.getValue();
    }

    /** Converts the map to a JSON object, nested maps and collections included; null values are skipped. */
    public static JSONObject toJson(Map<?, ?> map) {
        JSONObject json = new JSONObject();
        if (map == null) {
            return json;
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            try {
                json.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
            } catch (JSONException e) {
                Logger.log("PayloadUtils", "Could not add key to json: " + entry.getKey());
            }
        }
        return json;
    }

    private static Object wrap(Object value) {
        if (value instanceof Map) {
            return toJson((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(item == null ? JSONObject.NULL : wrap(item));
            }
            return array;
        }
        return JSONObject.wrap(value);
    }
}
