package com.ironsource.adqualitysdk.sdk.expression;

final class AdController$4$4$3 extends Task {
    private CacheStore.Completion entry;

    AdController$4$4$3(CacheStore.Completion entry) {
        this.entry = entry;
    }

    @Override
    public final void run() {
        this.entry.onComplete();
    }
}
