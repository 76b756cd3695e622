package com.google.ads.consent;

/** Stand-in for Google's consent library: the answer to requestConsentInfoUpdate. */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
