package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

import java.util.Locale;

final class LowercaseTask extends Task {
  final /* synthetic */ AdQualityInitializer this$0;
  
  final /* synthetic */ Context val$context;
  
  final /* synthetic */ Runnable val$runnable;
  
  LowercaseTask(AdQualityInitializer initializer, Context context, Runnable runnable) {
    this.this$0 = initializer;
    this.val$context = context;
    this.val$runnable = runnable;
  }
  
  @Override
  public final void execute() {
    AdapterInfoProvider adapterInfoProvider = AppEnvironment.getAdapterInfo();
    String str = AppEnvironment.getAppId();
    String lowerCase = str.toLowerCase(Locale.ENGLISH);
    AdQualityInitializer.getBridge(this.this$0).setAppId(lowerCase);
    LowercaseCallbackTask californiaCallbackTask = new LowercaseCallbackTask(this, lowerCase, str, adapterInfoProvider);
    TaskRunner.post(californiaCallbackTask);
  }
}
