package com.ironsource.adqualitysdk.sdk.expression;

/**
 * The switch that stops ViewMonitor's touch tracking when on; nothing in the code turns it on.
 */
public final class Settings2 {

    private static final Settings2 instance = new Settings2();

    private boolean enabled;

    private Settings2() {
    }

    public static Settings2 getInstance() {
        return instance;
    }

    /**
     * Read under the instance lock; false until set.
     */
    public final synchronized boolean isEnabled() {
        return enabled;
    }
}
