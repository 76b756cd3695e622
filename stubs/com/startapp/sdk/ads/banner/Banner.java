package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the StartApp SDK's banner: a plain placeholder view with the word "Ad". No network. */
public class Banner extends TextView {

    public Banner(Activity activity) {
        super(activity);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
        Log.d("StartApp", getClass().getSimpleName() + " shown");
    }
}
