/*
 * Builds an ad unit manager for one placement and starts loading it. Each value held by this task
 * goes unchanged into two static AdQualityInitializer calls during execute.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

final class CreateAdUnitTask extends Task {
  private Context context;
  
  private AdBridgeHandlerBase placementInfo;
  
  private String adUnitId;
  
  private AdapterInfoProvider adapterInfo;
  
  private AdQualityInitializer adQualityInitializer;
  
  private String placementName;
  
  private String placement;
  
  /**
   * Handed to startLoading rather than run here, so whether and when it runs is decided there.
   */
  private Runnable onComplete;
  
  CreateAdUnitTask(AdQualityInitializer initializer, Context context, String placement, AdBridgeHandlerBase placementInfo, String adUnitId, String placementName, AdapterInfoProvider adapterInfo, Runnable onComplete) {
    this.adQualityInitializer = initializer;
    this.context = context;
    this.placement = placement;
    this.placementInfo = placementInfo;
    this.adUnitId = adUnitId;
    this.placementName = placementName;
    this.adapterInfo = adapterInfo;
    this.onComplete = onComplete;
  }
  
  @Override
  public final void execute() {
    // The unit has to be created first, because startLoading receives this manager together with
    // the same placement info that was used to build it.
    AdUnitManager adUnitManager = AdQualityInitializer.createAdUnit(this.adQualityInitializer, this.context, this.placement, this.placementInfo);
    AdQualityInitializer.startLoading(this.adQualityInitializer, this.context, this.adUnitId, this.placementName, this.adapterInfo, adUnitManager, true, this.placementInfo, this.onComplete);
  }
}
