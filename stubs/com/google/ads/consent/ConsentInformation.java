package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Stand-in for Google's consent library: keeps the consent status in SharedPreferences instead of
 * asking Google's servers. No network.
 */
public class ConsentInformation {
    private static final String KEY = "consent_status";
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public void setDebugGeography(DebugGeography debugGeography) {
        Log.d("Consent", "setDebugGeography " + debugGeography);
    }

    /** Reports the stored status, UNKNOWN while none is stored. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(
                preferences.getString(KEY, ConsentStatus.UNKNOWN.name())));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(KEY, consentStatus.name()).apply();
    }

    public void reset() {
        preferences.edit().remove(KEY).apply();
    }
}
