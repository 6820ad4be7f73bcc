package com.kymjs.rxvolley.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for RxVolley's HttpParams (library not served): the fields of a request, sent as one
 * JSON body.
 */
public class HttpParams {
    private JsonObject jsonParams = new JsonObject();

    public void put(String key, int value) {
        jsonParams.addProperty(key, value);
    }

    public void put(String key, String value) {
        jsonParams.addProperty(key, value);
    }

    /**
     * This replaces every field that put() added before, while RxVolley's HttpParams keeps JSON
     * and put() fields apart.
     */
    public void putJsonParams(String json) {
        jsonParams = new JsonParser().parse(json).getAsJsonObject();
    }

    public String getJsonParams() {
        return jsonParams.toString();
    }
}
