package com.ironsource.adqualitysdk.sdk.expression;

final class AdController$5$3 extends Task {
    private AdController$5 parent;

    AdController$5$3(AdController$5 parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        AdController.flushPending(this.parent.controller);
    }
}
