/*
 * Fans each incoming event out three ways: one immediate Scope.sendEvent call, then two
 * SendEventTask instances scheduled on the scope. The one with flag false is scheduled with false,
 * and the one with flag true is scheduled with true.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class EventListener implements CommandArgs {
    final Scope scope;

    EventListener(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final void onEvent(String eventName, List<Object> args) {
        Scope.sendEvent(scope, eventName, true, false, args);
        Scope.scheduleTask(scope, new SendEventTask(this, eventName, false, args), false);
        Scope.scheduleTask(scope, new SendEventTask(this, eventName, true, args), true);
    }
}
