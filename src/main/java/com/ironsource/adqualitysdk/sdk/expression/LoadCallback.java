/*
 * Retry hook for an offline load: onComplete removes itself from the receiver first, so it fires
 * once, then calls fetch again, which rechecks the closed flag.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class LoadCallback implements Callback {
    private LoadTask owner;
    private ResponseCallback request;
    private AdLoader.ResponseProvider responseProvider;

    LoadCallback(LoadTask loadTask, ResponseCallback request, AdLoader.ResponseProvider responseProvider) {
        owner = loadTask;
        this.request = request;
        this.responseProvider = responseProvider;
    }

    @Override
    public final void onComplete() {
        owner.loader.connectivity.removeListener(this);
        owner.loader.fetch(request, responseProvider);
    }
}
