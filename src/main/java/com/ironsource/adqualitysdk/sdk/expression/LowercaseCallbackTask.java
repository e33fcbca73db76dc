/*
 * Task that, when run, passes its stored SDK name, ad name and adapter info, together with the
 * outer task's context and runnable, to the outer task's initializer.loadAd.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/**
 * Loads the app's own requests under the lower-cased id.
 */
final class LowercaseCallbackTask extends Task {
    private LowercaseTask outer;
    private String sdkName;
    private String adName;
    private AdapterInfoProvider adapterInfo;

    LowercaseCallbackTask(LowercaseTask outer, String sdkName, String adName, AdapterInfoProvider adapterInfo) {
        this.outer = outer;
        this.sdkName = sdkName;
        this.adName = adName;
        this.adapterInfo = adapterInfo;
    }

    @Override
    public final void execute() {
        // The outer fields are read here at run time, not when the task is built.
        outer.initializer.loadAd(outer.context, sdkName, adName, adapterInfo, outer.runnable);
    }
}
