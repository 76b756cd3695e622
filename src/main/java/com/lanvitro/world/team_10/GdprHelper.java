/*
 * Asks the Google consent SDK for the user's ad-consent status for the AdMob publisher id and,
 * while it is unknown, loads and shows the consent form. The choice made in the form is passed on
 * to the StartApp and AppLovin SDKs. A user who picks neither option but prefers ad-free is sent
 * to the paid-version link. Callers create it with an Activity and call initialise; everything
 * after that is driven by SDK callbacks.
 */
package com.lanvitro.world.team_10;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.lanvitro.world.team_10.constants.Constants;

import java.net.MalformedURLException;
import java.net.URL;

public class GdprHelper {

    /**
     * Serves both as the Context for the SDK calls and for starting the paid-version activity.
     */
    private final Activity context;
    /**
     * Kept in a field because the form is shown from its own onConsentFormLoaded callback, which
     * needs a reference to it.
     */
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;
    private static final String MARKET_URL_PAID_VERSION = "#";


    public GdprHelper(Activity context) {
        this.context = context;
    }

    public void initialise() {

        ConsentInformation.getInstance(context).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);

        ConsentInformation.getInstance(context).requestConsentInfoUpdate(
                new String[]{Constants.admobPublisherId}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.e("onConsentInfoUpdated: ", "asdasdasdadadd");

                // Only UNKNOWN triggers the form; a status already stored as personalized or
                // non-personalized is left as it is.
                if (consentStatus == ConsentStatus.UNKNOWN) {
                    displayConsentForm();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // A failed update leaves consent unchanged and shows no form.
                Log.e("onFailedToUpdateConsentInfo", "asdasdasdadadd");

            }
        });

    }

    /**
     * Clears the stored consent, so the next initialise finds the status unknown and shows the
     * form again.
     */
    public void resetConsent() {
        ConsentInformation.getInstance(context).reset();
    }

    private void displayConsentForm() {

        consentForm = new ConsentForm.Builder(context, getPrivacyUrl())
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // load() below works asynchronously, so the form is shown only once its
                        // content has loaded.
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {

                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                        // Both networks receive the same consent flag: true for personalized,
                        // false for non-personalized.
                        if (consentStatus == ConsentStatus.PERSONALIZED) {

                            StartAppSDK.setUserConsent(context,
                                    "pas",
                                    System.currentTimeMillis(),
                                    true);
                            AppLovinPrivacySettings.setHasUserConsent(true, context);
                        } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                            StartAppSDK.setUserConsent(context,
                                    "pas",
                                    System.currentTimeMillis(),
                                    false);
                            AppLovinPrivacySettings.setHasUserConsent(false, context);

                        } else if (userPrefersAdFree) {
                            // Reached only when the status is neither personalized nor
                            // non-personalized.
                            redirectToPaidVersion();
                        }


                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Log.e("onConsentFormError: ", errorDescription);

                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        consentForm.load();

    }

    /**
     * Returns null, after printing the stack trace, when Constants.gdprUrl is not a valid URL.
     */
    private URL getPrivacyUrl() {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(Constants.gdprUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return privacyUrl;
    }

    private void redirectToPaidVersion() {
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL_PAID_VERSION));
        context.startActivity(myIntent);
    }


}
