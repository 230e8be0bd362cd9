/*
 * Turns a request into a body with the utf-8 JSON media type. Null becomes an empty object,
 * strings and org.json values are sent as their text, and any other bean is serialized with Gson.
 */
package com.pingan.hrx.commons.http;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Builds JSON request bodies from request beans. */
public class HttpUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody getRequestBody(Object request) {
        String json;
        if (request == null) {
            json = "{}";
        } else if (request instanceof String || request instanceof JSONObject || request instanceof JSONArray) {
            json = request.toString();
        } else {
            json = new Gson().toJson(request);
        }
        return RequestBody.create(JSON, json);
    }
}
