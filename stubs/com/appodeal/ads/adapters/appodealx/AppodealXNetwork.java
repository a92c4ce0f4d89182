// Stand-in for the Appodeal SDK, which is not served.
package com.appodeal.ads.adapters.appodealx;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AppodealXNetwork {
    /** The request data of one AppodealX ad: its url, its ads, the network config and the ad type. */
    public static class a {
        public String a;
        public JSONArray b;
        public JSONObject c;
        public String d;
    }

    /** The ad entries of the request, as a list. */
    public static List<JSONObject> c(JSONArray ads, String type, int count) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; ads != null && i < ads.length(); i++) {
            JSONObject ad = ads.optJSONObject(i);
            if (ad != null) {
                list.add(ad);
            }
        }
        return list;
    }

    /** Would set up the networks of the entries; there are none here. */
    public static void b(Activity activity, JSONObject config, List<JSONObject> ads) {
    }

    /** The entry whose id is the given one, or null. */
    public static JSONObject a(String id, List<JSONObject> ads) {
        for (JSONObject ad : ads) {
            if (id != null && id.equals(ad.optString("id", null))) {
                return ad;
            }
        }
        return null;
    }
}
