package com.ironsource.adqualitysdk.sdk.expression;

final class AdQualityInitializer$8 extends Task {
   final AdQualityInitializer outer;

   AdQualityInitializer$8(AdQualityInitializer initializer) {
      super();
      outer = initializer;
   }

   @Override
   public final void run() {
      TaskRunner.runOnUiThread(new AdQualityInitializer$8$4(this));
   }
}
