package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

/**
 * The SDK's global settings that scripts read. Only test mode has a source (the facade's config); the code sets
 * none of the others.
 */
public final class SdkSettings {

    private static final SdkSettings instance = new SdkSettings();

    private boolean testMode;

    private double sampleRate;

    private JSONObject configJson;

    private boolean featureEnabled;

    private SdkSettings() {
    }

    public static SdkSettings getInstance() {
        return instance;
    }

    public final synchronized boolean isTestMode() {
        return testMode;
    }

    /**
     * Synchronized on the shared instance, so a value set on one thread is seen by readers on
     * others.
     */
    public final synchronized void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    /**
     * Until set, the defaults are 0.0, a null config and false.
     */
    public final synchronized double getSampleRate() {
        return sampleRate;
    }

    public final synchronized JSONObject getConfigJson() {
        return configJson;
    }

    public final synchronized boolean isFeatureEnabled() {
        return featureEnabled;
    }
}
