package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for Google Mobile Ads' start-up call: logs it. No network. */
public class MobileAds {

    public static void initialize(Context context) {
        Log.d("MobileAds", "initialize");
    }
}
