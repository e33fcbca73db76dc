package com.ironsource.adqualitysdk.sdk.expression;

/**
 * Holds the SDK's handler of script events; nothing in the code gives one.
 */
public final class SdkController {

    /**
     * Created when the class loads; one per process.
     */
    private static final SdkController instance = new SdkController();

    private EventHandler eventHandler;

    private SdkController() {
    }

    public static SdkController getInstance() {
        return instance;
    }

    /**
     * Synchronized on the single instance, like any other access to the field.
     */
    public final synchronized EventHandler getEventHandler() {
        return eventHandler;
    }
}
