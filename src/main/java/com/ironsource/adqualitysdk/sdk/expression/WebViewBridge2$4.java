package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Map;

final class WebViewBridge2$4 extends Task {
   private WebViewBridge2 owner;
   private String name;
   private Connector.LoadListener listener;

   WebViewBridge2$4(WebViewBridge2 bridge, String name, Connector.LoadListener loadListener) {
      owner = bridge;
      this.name = name;
      listener = loadListener;
      super();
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
           connector.setLoadListener(listener);
       }

   }
}
