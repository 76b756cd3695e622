package com.lanvitro.world.team_10.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;

/**
 * Ad ids and switches read across the app; the ids are placeholders.
 */
public class Constants {
    public static String startAppDevid = "000000000";
    public static String startAppId = "000000000";
    public static String unityId = "0000000";
    public static String admobPublisherId = "pub-0000000000000000";
    public static String gdprUrl = "https://www.example.com/privacy-policy";
    public static boolean splashAds = true;
    // 2 shows the StartApp exit ad
    public static int exitAds = 2;
    // 1 runs the reward callback as soon as the video completes; 2 leaves it to onResume
    public static int rewardType = 1;
    public static int numberOfClickForAds = 3;

    /**
     * Fills an ad slot with a native ad: 1 is the large one of the home grid, 2 the row of a list.
     */
    public static void setupNativeAds(LinearLayout container, Activity activity, int type) {
        container.removeAllViews();
        container.addView(type == 1 ? new Mrec(activity) : new Banner(activity));
    }
}
