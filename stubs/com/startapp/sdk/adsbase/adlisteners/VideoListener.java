package com.startapp.sdk.adsbase.adlisteners;

/** Stand-in for the StartApp SDK's listener of a rewarded video. */
public interface VideoListener {
    void onVideoCompleted();
}
