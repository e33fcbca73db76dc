/*
 * Holds the settings the app passes to IronSourceAdQuality.initialize. The Builder collects them
 * and build copies them into a config whose fields cannot change. initialize reads the test mode,
 * the initialization source (given to the RequestQueue) and the init listener from it.
 */
package com.ironsource.adqualitysdk.sdk;

public final class ISAdQualityConfig {
    private final boolean testMode;
    private final ISAdQualityLogLevel logLevel;
    private final String initializationSource;
    private final ISAdQualityInitListener initListener;
    private final String userId;

    /**
     * Copies each value once, so the builder can be changed or reused later without touching
     * configs already built.
     */
    ISAdQualityConfig(Builder builder) {
        testMode = builder.testMode;
        logLevel = builder.logLevel;
        initializationSource = builder.initializationSource;
        initListener = builder.initListener;
        userId = builder.userId;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public String getInitializationSource() {
        return initializationSource;
    }

    /**
     * May be null; initialize then puts in a listener that ignores both callbacks.
     */
    public ISAdQualityInitListener getAdQualityInitListener() {
        return initListener;
    }

    /**
     * Fields never set keep Java defaults: test mode false, every other field null; each setter
     * returns the builder for chaining.
     */
    public static final class Builder {
        private boolean testMode;
        private ISAdQualityLogLevel logLevel;
        private String initializationSource;
        private ISAdQualityInitListener initListener;
        private String userId;

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setLogLevel(ISAdQualityLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setInitializationSource(String initializationSource) {
            this.initializationSource = initializationSource;
            return this;
        }

        public Builder setAdQualityInitListener(ISAdQualityInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
