/*
 * Keeps a name-to-Connector map and lets small tasks give a named connector its callback, load
 * listener or status listener. The lookups check for a null map, which is the state after
 * ClearConnectorsTask has run. From then on isAllReady returns false, and lookups return null or
 * do nothing. setAppId and isAllReady are synchronized on the bridge, while addConnector,
 * getConnectorName and the task run methods are not.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class WebViewBridge2 {
  /**
   * Package-visible so that the static helper and the tasks can read it. ClearConnectorsTask sets
   * it to null.
   */
  Map<String, Connector> connectors = new HashMap<>();

  private String appId;

  public WebViewBridge2() {
    new Handler(Looper.getMainLooper());
  }

  final synchronized void setAppId(String appId) {
    this.appId = appId;
  }

  final void addConnector(final String name){
         // put replaces any connector already registered under the same name.
         connectors.put(name, new Connector(name));
    }

  public final synchronized boolean isAllReady() {
    if (connectors == null) return false;
    // The loop walks a copy of the values, so changes to the map during the loop don't disturb it.
    // An empty map yields true, because no connector is pending.
    Iterator<Connector> iterator = new ArrayList<>(connectors.values()).iterator();
    while (iterator.hasNext()) {
      if (iterator.next().isPending()) return false;
    }
    return true;
  }

  /**
   * Returns the connector's own name for the key, or null when the map is cleared or the key is
   * absent.
   */
  final String getConnectorName(final String name) {
      Map<String,Connector> current = connectors;
      Connector con = null;

      if (current != null) {
          con = current.get(name);
      }

      if (con != null) {
          return con.getName();
      }
      return null;
  }

  /**
   * Same lookup as getConnectorName, but returns the Connector itself.
   */
  static Connector findConnector(WebViewBridge2 bridge, String name) {
      Map<String, Connector> current = bridge.connectors;
      if (current != null) {
          return current.get(name);
      }
      return null;
  }

  // Clears the connectors and drops the map.
  static final class ClearConnectorsTask extends Task {
    private WebViewBridge2 owner;

    ClearConnectorsTask(WebViewBridge2 bridge) {
      super();
      owner = bridge;
    }

    @Override
    public final void run() {
      // The map is cleared before the reference is dropped, so any other holder of the same map
      // sees it empty too.
      owner.connectors.clear();
      owner.connectors = null;
    }
  }

  // Gives the named connector its ad unit callback.
  static final class SetCallbackTask extends Task {
    private WebViewBridge2 owner;
    private String name;
    private AdUnitManager callback;
    private boolean notify;

    SetCallbackTask(WebViewBridge2 bridge, String connectorName, AdUnitManager adUnitManager, boolean shouldNotify) {
      super();
      owner = bridge;
      name = connectorName;
      callback = adUnitManager;
      notify = shouldNotify;
    }

    @Override
    public final void run() {
      // A cleared map or an unknown name leaves the task with nothing to do.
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

  // Gives the named connector its load listener.
  static final class SetLoadListenerTask extends Task {
    private WebViewBridge2 owner;
    private String name;
    private Connector.LoadListener listener;

    SetLoadListenerTask(WebViewBridge2 bridge, String name, Connector.LoadListener loadListener) {
      super();
      owner = bridge;
      this.name = name;
      listener = loadListener;
    }

    @Override
    public final void run() {

       // The null checks mirror SetCallbackTask: after a clear, or for an unknown name, no
       // listener is set.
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

  // Gives the named connector its status listener.
  static final class SetStatusListenerTask extends Task {
    private WebViewBridge2 owner;
    private String name;
    private Connector.StatusListener listener;

    SetStatusListenerTask(WebViewBridge2 bridge, String name, Connector.StatusListener statusListener) {
      super();
      owner = bridge;
      this.name = name;
      listener = statusListener;
    }

    @Override
    public final void run() {

       // As in the other tasks, a null map or a missing name makes run return without effect.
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

  /**
   * Marker interface that adds no methods to TrackingCallback.
   */
  public interface Callback extends TrackingCallback {

  }
}
