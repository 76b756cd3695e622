package com.unity3d.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Unity Ads SDK's start-up call: logs it. No network. */
public class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { INTERNAL_ERROR }

    public static void initialize(Context context, String gameId, boolean testMode, boolean enablePerPlacementLoad) {
        Log.d("UnityAds", "initialize " + gameId);
    }
}
