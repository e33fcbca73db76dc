package com.ironsource.adqualitysdk.sdk;

// The int value is what the Unity side receives: 0 and 1 in declaration order.
public enum ISAdQualityInitError {
    /**
     * The values are explicit, so reordering the constants never changes the int that each one
     * sends.
     */
    CONNECTOR_LOAD_TIMEOUT(0),
    AD_NETWORK_VERSION_NOT_SUPPORTED_YET(1);

    private final int value;

    ISAdQualityInitError(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
