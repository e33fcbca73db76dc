package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class WebViewBridge2 {
  Map<String, Connector> connectors = new HashMap<>();

  private String appId;

  public WebViewBridge2() {
    new Handler(Looper.getMainLooper());
  }

  final synchronized void setAppId(String appId) {
    this.appId = appId;
  }

  final void addConnector(final String name){
         connectors.put(name, new Connector(name));
    }

  public final synchronized boolean isAllReady() {
    if (connectors == null) return false;
    Iterator<Connector> iterator = new ArrayList<>(connectors.values()).iterator();
    while (iterator.hasNext()) {
      if (iterator.next().isPending()) return false;
    }
    return true;
  }

  final String getConnectorName(final String name) {
      Map<String,Connector> local;
      local = connectors;
      Connector con = null;

      if (local != null) {
          con = local.get(name);
      }

      if (con != null) {
          return con.getName();
      }
      return null;
  }

  static Connector access$3900(WebViewBridge2 bridge, String name) {
      Map<String, Connector> local = bridge.connectors;
      if (local != null) {
          return local.get(name);
      }
      return null;
  }

  public interface Callback extends TrackingCallback {

  }
}
