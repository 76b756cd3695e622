package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * Stand-in for the StartApp SDK's StartAppAd. No network: it logs what it is asked (tag
 * "StartApp"), reports an interstitial as displayed and then closed, and a rewarded video as
 * received and, once shown, completed.
 */
public class StartAppAd extends Ad {
    static final String TAG = "StartApp";

    public enum AdMode { REWARDED_VIDEO }

    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void init(Context context, String devId, String appId) {
        Log.d(TAG, "init " + devId + " " + appId);
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        Log.d(TAG, "showSplash");
    }

    public static void disableSplash() {
        Log.d(TAG, "disableSplash");
    }

    public void onBackPressed() {
        Log.d(TAG, "exit ad shown");
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        Log.d(TAG, "loadAd " + mode);
        listener.onReceiveAd(this);
    }

    public boolean showAd() {
        Log.d(TAG, "rewarded video shown");
        if (videoListener != null) {
            videoListener.onVideoCompleted();
        }
        return true;
    }

    public boolean showAd(AdDisplayListener listener) {
        Log.d(TAG, "interstitial shown");
        listener.adDisplayed(this);
        listener.adHidden(this);
        return true;
    }
}
