package app.analytics;

import java.util.HashMap;
import java.util.Map;

import util.Logger;
import util.PayloadUtils;
import util.Preconditions;

/**
 * This class is a JSON wrapper class that represents a schemas json format.
 */
public class SchemaPayload implements Payload {

    /**
     * This classes tag to identify logs.
     */
    public final String tag = SchemaPayload.class.getSimpleName();

    /**
     * The data, or in this case key/value pairs, to append to the json.
     */
    public final HashMap<String, Object> data = new HashMap<>();

    /**
     * Constructs a new json payload to use in a new schema.
     *
     * @param schema    the data schema uri
     * @param timestamp the "dt" value, ignored when null
     */
    public SchemaPayload(String schema, Object timestamp) {
        // The schema is checked first, so a null or empty schema throws before any "dt" entry is
        // written.
        setSchema(schema);
        setTimestamp(timestamp);
    }

    /**
     * Returns the hash value for this payload.
     *
     * @return hash of the json string
     * @see #toString()
     */
    @Override
    public long checksum() {
        // Any change to the fields, or to the JSON that toString produces, changes this value.
        return PayloadUtils.hash(toString());
    }

    /**
     * This method only logs instead of adding the key/value pair.
     *
     * @param key   String to store as the payload key.
     * @param value String to store as the payload value.
     */
    @Override
    @Deprecated
    public void add(final String key, final String value) {
        // This never stores anything. Fields get in only through setSchema, setTimestamp or the
        // map returned by getFields.
        Logger.log(tag, "Payload: add(String, String) method called - Doing nothing.");
    }

    /**
     * Sets the "dt" value. If the timestamp is null, it is not
     * added to the json body.
     *
     * @param timestamp value to store
     * @return This class instance that can be used to chain calls
     */
    public SchemaPayload setTimestamp(final Object timestamp) {
        // A null timestamp leaves any earlier "dt" entry in place rather than removing it.
        if (timestamp == null) return this;
        data.put("dt", timestamp);

        return this;
    }

    /**
     * @return the backing map of the key/values
     */
    @Override
    public Map<String, Object> getFields() {
        // This is the live backing map, so callers' writes change both the JSON and the checksum.
        return data;
    }

    /**
     * Sets the data schema uri field to the given uri. This method will
     * overwrite the schema if it has already been set.
     *
     * @param schema the data schema uri
     * @return This class instance that can be used to chain calls
     */
    public SchemaPayload setSchema(final String schema) {
        // checkNotNull runs before isEmpty, so a null schema fails on the check rather than on a
        // method call.
        Preconditions.checkNotNull(schema, "schema cannot be null");
        Preconditions.checkArgument(!schema.isEmpty(), "schema cannot be empty.");
        // This overwrites any earlier "sa" value.
        data.put("sa", schema);

        return this;
    }

    /**
     * @return Json string representing all data in this class.
     */
    @Override
    public String toString() {
        return PayloadUtils.toJson(data).toString();
    }
}
