package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for Audience Network's start-up call: logs it. No network. */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
        Log.d("AudienceNetwork", "initialize");
    }
}
