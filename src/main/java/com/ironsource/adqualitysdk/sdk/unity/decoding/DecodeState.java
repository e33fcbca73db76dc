package com.ironsource.adqualitysdk.sdk.unity.decoding;

// Shared state of UnityAdQualityBridge's string decoder; callers hold lock while using the fields.
public final class DecodeState {
    /**
     * Static, so every decode in the process shares these fields.
     */
    public static final Object lock = new Object();
    public static int position;
    public static int key;
    public static char value;
    public static char previous;
    public static int index;
}
