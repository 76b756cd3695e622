package com.google.ads.consent;

/** Stand-in for Google's consent library: the user's answer. */
public enum ConsentStatus { UNKNOWN, NON_PERSONALIZED, PERSONALIZED }
