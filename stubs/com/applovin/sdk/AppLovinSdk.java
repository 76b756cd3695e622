package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for the AppLovin SDK's start-up call: logs it. No network. */
public class AppLovinSdk {

    public static void initializeSdk(Context context) {
        Log.d("AppLovin", "initializeSdk");
    }
}
