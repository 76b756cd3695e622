package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/** Stand-in for the StartApp SDK's settings: logs each value that it is given. No network. */
public class StartAppSDK {

    public static void enableReturnAds(boolean enabled) {
        Log.d(StartAppAd.TAG, "enableReturnAds " + enabled);
    }

    public static void setTestAdsEnabled(boolean enabled) {
        Log.d(StartAppAd.TAG, "setTestAdsEnabled " + enabled);
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean enabled) {
        Log.d(StartAppAd.TAG, "setUserConsent " + type + " " + enabled);
    }
}
