package com.ironsource.adqualitysdk.sdk.expression;

/**
 * An ad network's bridge: the data it was made with, the network SDK's version and state, whether it is ready.
 * Each network's bridge is a subclass.
 */
public abstract class AdBridgeHandlerBase {

    private final String data;

    /**
     * Kept exactly as given, including null.
     */
    public AdBridgeHandlerBase(String data) {
        this.data = data;
    }

    public final String getData() {
        return data;
    }

    public abstract boolean isReady();

    public abstract String getUserAgent();

    public abstract String getRegion();

    public abstract Object getState();
}
