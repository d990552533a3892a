package com.android.support.sdk;

import org.json.JSONObject;

/**
 * Stand-in for the host's side of the report hand-over: it prints the JSON it is handed.
 */
public class Guda {
    public static void setOtherAdJsonObect(JSONObject json, ClassLoader classLoader) {
        System.out.println("host <- " + json);
    }
}
