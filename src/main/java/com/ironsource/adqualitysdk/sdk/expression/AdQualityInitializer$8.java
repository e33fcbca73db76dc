package com.ironsource.adqualitysdk.sdk.expression;

final class AdQualityInitializer$8 extends Task {
   final AdQualityInitializer outer;

   AdQualityInitializer$8(AdQualityInitializer initializer) {
      outer = initializer;
      super();
   }

   @Override
   public final void run() {
      TaskRunner.runOnUiThread(new AdQualityInitializer$8$4(this));
   }
}
