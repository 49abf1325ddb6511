/*
 * Collects key-value pairs in insertion order and serializes them with Gson into a JSON request
 * body. Putting a key again replaces its value but keeps the key's first position.
 */
package top.torrovio.foundation.datasource.network.util;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds a request's JSON body from key-value pairs, in the order they were put.
 */
public class ParamsBuilder {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Map<String, Object> params = new LinkedHashMap<>();

    public static ParamsBuilder builder() {
        return new ParamsBuilder();
    }

    public ParamsBuilder put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RequestBody buildBody() {
        // For example, put("name", "a").put("id", 3) gives {"name":"a","id":3}.
        return RequestBody.create(JSON, new Gson().toJson(params));
    }
}
