package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

/**
 * Takes the events scripts send to the SDK.
 */
public interface EventHandler {
    void handleEvent(String name, List<Object> args);
}
