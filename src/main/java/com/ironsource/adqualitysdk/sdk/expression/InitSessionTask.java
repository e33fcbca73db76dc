package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

final class InitSessionTask extends Task {
  final /* synthetic */ AdQualityInitializer this$0;
  
  private Context val$context;
  
  private Runnable val$onComplete;
  
  InitSessionTask(AdQualityInitializer initializer, Context context, Runnable onComplete) {
    this.this$0 = initializer;
    this.val$context = context;
    this.val$onComplete = onComplete;
  }
  
  @Override
  public final void execute() {
    AdQualityInitializer.setSession(this.this$0, AppSession.getInstance().getSessionId());
    AdQualityInitializer.initAdQuality(this.this$0, this.val$context, AppEnvironment.getAppInfo(), this.val$onComplete);
    AppSession.getInstance().addListener(new SessionReadyCallback(this));
  }
}
