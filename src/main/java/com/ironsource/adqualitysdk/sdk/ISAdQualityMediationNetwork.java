package com.ironsource.adqualitysdk.sdk;

// Int values: ADMOB 0, DT_FAIR_BID 1, HELIUM 2, LEVEL_PLAY 3, MAX 4, UNITY 5, SELF_MEDIATED 6, OTHER 7.
// fromInt gives null for any other value (an unknown network).
public enum ISAdQualityMediationNetwork {
    ADMOB(0),
    DT_FAIR_BID(1),
    HELIUM(2),
    LEVEL_PLAY(3),
    MAX(4),
    UNITY(5),
    SELF_MEDIATED(6),
    OTHER(7);

    private final int value;

    ISAdQualityMediationNetwork(int value) {
        this.value = value;
    }

    /**
     * Callers must handle null, since no fallback constant is returned. OTHER comes only from 7.
     */
    public static ISAdQualityMediationNetwork fromInt(int value) {
        for (ISAdQualityMediationNetwork network : values()) {
            if (network.value == value) {
                return network;
            }
        }
        return null;
    }
}
