package com.startapp.sdk.ads.banner;

import android.app.Activity;

/** Stand-in for the StartApp SDK's medium rectangle ad: a taller placeholder with the word "Ad". */
public class Mrec extends Banner {

    public Mrec(Activity activity) {
        super(activity);
        setMinHeight((int) (250 * activity.getResources().getDisplayMetrics().density));
    }
}
