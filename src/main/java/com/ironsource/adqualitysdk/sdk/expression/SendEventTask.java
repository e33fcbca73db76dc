/*
 * Deferred send for EventListener: when run, it calls Scope.sendEvent on the owner's scope with
 * the stored name and arguments. The third argument is false and the fourth is the flag given at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class SendEventTask extends BaseTask {

    private EventListener owner;
    private String eventName;
    private boolean sendFlag;
    private List args;

    SendEventTask(EventListener owner, String eventName, boolean sendFlag, List args) {
        super();
        this.owner = owner;
        this.eventName = eventName;
        this.sendFlag = sendFlag;
        this.args = args;
    }

    @Override
    public final void run() {
        Scope.sendEvent(owner.scope, eventName, false, sendFlag, args);
    }
}
