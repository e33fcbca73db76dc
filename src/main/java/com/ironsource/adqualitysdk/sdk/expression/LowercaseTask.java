/*
 * Lower-cases the app id and gives the result to the initializer's bridge. It then posts a
 * callback task with both the lower-case and original ids plus the adapter info read at the same
 * time.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

import java.util.Locale;

final class LowercaseTask extends Task {
  final AdQualityInitializer initializer;
  
  final Context context;
  
  final Runnable runnable;
  
  LowercaseTask(AdQualityInitializer initializer, Context context, Runnable runnable) {
    this.initializer = initializer;
    this.context = context;
    this.runnable = runnable;
  }
  
  @Override
  public final void execute() {
    AdapterInfoProvider adapterInfoProvider = AppEnvironment.getAdapterInfo();
    String appId = AppEnvironment.getAppId();
    // Locale.ENGLISH keeps the mapping the same on every device locale; a Turkish default, for
    // example, would turn "I" into a dotless "ı".
    String lowerCase = appId.toLowerCase(Locale.ENGLISH);
    AdQualityInitializer.getBridge(this.initializer).setAppId(lowerCase);
    TaskRunner.post(new LowercaseCallbackTask(this, lowerCase, appId, adapterInfoProvider));
  }
}
