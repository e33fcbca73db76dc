package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

import java.util.List;

final class AdQualityInitializer$5 extends Task {
    private AdQualityInitializer outer;
    private String adName;
    private Context context;
    private String sdkName;
    private List<AdapterInfoProvider> requests;

    AdQualityInitializer$5(AdQualityInitializer initializer, String adName, Context context, String sdkName,
                           List<AdapterInfoProvider> requests) {
        this.outer = initializer;
        this.adName = adName;
        this.context = context;
        this.sdkName = sdkName;
        this.requests = requests;
    }

    @Override
    public final void execute() {
        outer.loadRequests(context, sdkName, adName, requests);
    }
}
