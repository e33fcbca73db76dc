package com.ironsource.adqualitysdk.sdk.expression;

final class LoadCallback implements Callback {
    private LoadTask owner;
    private ResponseCallback request;
    private AdLoader.ResponseProvider callback;

    LoadCallback(LoadTask loadTask, ResponseCallback request, AdLoader.ResponseProvider responseProvider) {
        owner = loadTask;
        this.request = request;
        callback = responseProvider;
    }

    @Override
    public final void onComplete() {
        owner.loader.store.removeListener(this);
        owner.loader.fetch(request, callback);
    }
}
