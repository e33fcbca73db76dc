/*
 * Forwards a transport failure, made of the result and its message unchanged, to the outer
 * callback; AdController$4$4.onFailure queues it through TaskRunner.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class AdController$4$4$5 extends Task {
    private AdController$4$4 parent;
    private AdResult response;

    AdController$4$4$5(AdController$4$4 parent, AdResult response, String message) {
        this.parent = parent;
        this.response = response;
        this.message = message;
    }

    @Override
    public final void run() {
        this.parent.outer.callback.onFailure(this.response, this.message);
    }

    private String message;
}
