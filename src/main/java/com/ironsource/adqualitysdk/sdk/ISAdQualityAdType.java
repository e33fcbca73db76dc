package com.ironsource.adqualitysdk.sdk;

// Int values: UNKNOWN 0, INTERSTITIAL 1, VIDEO 2, REWARDED_VIDEO 3, REWARDED 4. fromInt gives UNKNOWN for any other value.
public enum ISAdQualityAdType {
    UNKNOWN(0),
    INTERSTITIAL(1),
    VIDEO(2),
    REWARDED_VIDEO(3),
    REWARDED(4);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    /**
     * Linear scan over values(); any unmatched int, such as -1 or 5, yields UNKNOWN, never null.
     */
    public static ISAdQualityAdType fromInt(int value) {
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
