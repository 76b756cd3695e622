package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for the AppLovin SDK's privacy settings: logs the consent that it is given. */
public class AppLovinPrivacySettings {

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        Log.d("AppLovin", "setHasUserConsent " + hasUserConsent);
    }
}
