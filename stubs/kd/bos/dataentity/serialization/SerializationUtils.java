/* Stand-in for the platform's JSON serializer, on Gson. */
package kd.bos.dataentity.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SerializationUtils {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public static String toJsonString(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJsonString(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
