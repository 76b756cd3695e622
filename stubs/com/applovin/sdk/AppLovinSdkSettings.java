package com.applovin.sdk;

import android.util.Log;

import java.util.List;

/** Stand-in for the AppLovin SDK's settings: logs each value that it is given. */
public class AppLovinSdkSettings {

    public void setTestDeviceAdvertisingIds(List<String> ids) {
        Log.d("AppLovin", "setTestDeviceAdvertisingIds " + ids);
    }

    public void setVerboseLogging(boolean verbose) {
        Log.d("AppLovin", "setVerboseLogging " + verbose);
    }
}
