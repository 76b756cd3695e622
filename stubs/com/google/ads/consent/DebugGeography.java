package com.google.ads.consent;

/** Stand-in for Google's consent library: the debug geography, which the stand-in only logs. */
public enum DebugGeography { DEBUG_GEOGRAPHY_EEA }
