/*
 * A builder-style collector: putParameter adds entries to an insertion-ordered map, and toJsonBody
 * serializes that map with fastjson into an OkHttp body typed as UTF-8 JSON.
 */
package net.altenex.lib.base.http;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Collects request fields and turns them into a JSON request body (fastjson; null values are
 * left out).
 */
public class RequestBuilder {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * LinkedHashMap keeps insertion order, so putParameter("a", 1) followed by putParameter("b",
     * "x") serializes as {"a":1,"b":"x"}.
     */
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    private RequestBuilder() {
    }

    public static RequestBuilder newInstance() {
        return new RequestBuilder();
    }

    /**
     * A later value for the same key replaces the earlier one.
     */
    public RequestBuilder putParameter(String key, Object value) {
        parameters.put(key, value);
        return this;
    }

    public RequestBody toJsonBody() {
        // The map is read at call time, so the builder can keep collecting and produce further
        // bodies.
        return RequestBody.create(JSON_TYPE, JSON.toJSONString(parameters));
    }
}
