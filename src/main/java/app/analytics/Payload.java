package app.analytics;

import java.util.Map;

/**
 * A set of key/value fields that is serialized to JSON.
 */
public interface Payload {

    /**
     * SchemaPayload and MapPayload both hash their JSON text here, so payloads with equal fields
     * give equal values.
     */
    long checksum();

    /**
     * @param key String to store as the payload key.
     * @param value String to store as the payload value.
     */
    void add(String key, String value);

    /**
     * @return the key/value fields of this payload.
     */
    Map getFields();
}
