/*
 * Records the current session id on the initializer, then starts ad quality initialization with
 * the environment's network names. Afterwards it registers a SessionReadyCallback that sets the
 * session again and notifies the initializer.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

final class InitSessionTask extends Task {
  final AdQualityInitializer initializer;
  
  private Context context;
  
  private Runnable onComplete;
  
  InitSessionTask(AdQualityInitializer initializer, Context context, Runnable onComplete) {
    this.initializer = initializer;
    this.context = context;
    this.onComplete = onComplete;
  }
  
  @Override
  public final void execute() {
    AdQualityInitializer.setSession(this.initializer, AppSession.getInstance().getSessionId());
    AdQualityInitializer.initAdQuality(this.initializer, this.context, AppEnvironment.getNetworkNames(), this.onComplete);
    // Registered last, so the callback's later session update replaces the id stored at the start
    // of execute.
    AppSession.getInstance().addListener(new SessionReadyCallback(this));
  }
}
