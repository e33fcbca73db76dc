/*
 * Handler that ignores its list and command arguments and returns whatever the owner's getState
 * reports at call time.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class AdBridgeHandlerBase$3 implements AdBridgeHandlerBase.Handler2 {
    private AdBridgeHandlerBase owner;

    AdBridgeHandlerBase$3(AdBridgeHandlerBase handler) {
        owner = handler;
    }

    @Override
    public final Object handle(List<Object> list, CommandArgs args) {
        return owner.getState();
    }
}
