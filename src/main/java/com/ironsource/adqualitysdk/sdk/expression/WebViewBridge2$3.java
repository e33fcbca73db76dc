package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Map;

final class WebViewBridge2$3 extends Task {
   private WebViewBridge2 owner;
   private String name;
   private AdUnitManager callback;
   private boolean notify;

   WebViewBridge2$3(WebViewBridge2 bridge, String connectorName, AdUnitManager adUnitManager, boolean shouldNotify) {
      super();
      owner = bridge;
      name = connectorName;
      callback = adUnitManager;
      notify = shouldNotify;
   }

   @Override
   public final void run() {
      Map<String,Connector> con = owner.connectors;
      Connector connector = null;

      if (con != null ) {
          connector = con.get(name);
      }
      if( connector!=null)
      {
          connector.setCallback(callback);
      }

   }
}
