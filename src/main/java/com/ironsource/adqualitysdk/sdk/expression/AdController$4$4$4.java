/*
 * Forwards a successful AdResult to the outer AdController$4's callback;
 * AdController$4$4.onResponse queues it through TaskRunner after a 2xx reply.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class AdController$4$4$4 extends Task {
    private AdController$4$4 parent;
    private AdResult response;

    AdController$4$4$4(AdController$4$4 parent, AdResult response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public final void run() {
        this.parent.outer.callback.onResponse(this.response);
    }
}
