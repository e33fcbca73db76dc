package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Map;

final class WebViewBridge2$5 extends Task {
   private WebViewBridge2 owner;
   private String name;
   private Connector.StatusListener listener;

   WebViewBridge2$5(WebViewBridge2 bridge, String name, Connector.StatusListener statusListener) {
      super();
      owner = bridge;
      this.name = name;
      listener = statusListener;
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
           connector.setStatusListener(listener);
       }

   }
}
