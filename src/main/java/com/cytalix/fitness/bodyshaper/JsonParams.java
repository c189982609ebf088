/*
 * Holds a key-value map and renders it as JSON text through org.json's JSONObject.
 */
package com.cytalix.fitness.bodyshaper;

import java.util.Map;

import org.json.JSONObject;

class JsonParams {
    Map<String, Object> values;

    public String toString() {
        JSONObject object = new JSONObject(values);
        return object.toString();
    }
}
