package com.ironsource.adqualitysdk.sdk.expression;

final class WebViewBridge2$1 extends Task {
   private WebViewBridge2 owner;

   WebViewBridge2$1(WebViewBridge2 bridge) {
      super();
      owner = bridge;
   }

   @Override
   public final void run() {
      owner.connectors.clear();
      owner.connectors = null;
   }
}
