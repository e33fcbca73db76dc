package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

/**
 * Hands a created ad to its connector and reports it loaded, when this SDK version supports it; then runs the
 * callback.
 */
final class AdQualityInitializer$9 extends Task {
    private AdQualityInitializer outer;
    private AdUnitManager ad;
    private AdapterInfoProvider provider;
    private String id;
    private boolean fromServer;
    private String name;
    private AdBridgeHandlerBase bridgeHandler;
    private Runnable callback;
    private Context context;

    AdQualityInitializer$9(AdQualityInitializer initializer, AdUnitManager ad, AdapterInfoProvider provider, String id,
                           boolean fromServer, String name, AdBridgeHandlerBase bridgeHandler, Runnable callback,
                           Context context) {
        this.outer = initializer;
        this.ad = ad;
        this.provider = provider;
        this.id = id;
        this.fromServer = fromServer;
        this.name = name;
        this.bridgeHandler = bridgeHandler;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (ad != null && AdQualityInitializer.isSdkVersionSupported(ad)) {
            TaskRunner.runOnUiThread(new WebViewBridge2.SetCallbackTask(outer.tracker, id, ad, fromServer));
            outer.sendAdEvent(ad, name);
        }
        if (callback != null) {
            callback.run();
        }
    }
}
