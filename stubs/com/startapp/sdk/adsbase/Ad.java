package com.startapp.sdk.adsbase;

/** Stand-in for the StartApp SDK's ad handle, passed to the ad listeners. No network. */
public class Ad {
}
