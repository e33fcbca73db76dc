/*
 * Gives a script unit its Scope. dispatch looks up the unit's function for an event name in the
 * MethodFinder while holding the object's lock. It then calls that function outside the lock,
 * passing the session's context and this handler as scope. Once release sets the flag, later
 * dispatches return before any lookup. The payload JSON is one object shared by getPayload and
 * getJson until setJson replaces it, and messages and the JSON callback go through the manager's
 * reporter.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import org.json.JSONObject;

/**
 * Runs one script unit of an ad: it is the Scope the unit's functions run in, calls the unit's function for each
 * event until released, and talks through the ad's reporter.
 */
final class UnitHandler implements Scope {

    private final AdUnitManager manager;

    private final CommandRouter loader;

    private final AdBridgeHandlerBase settings;

    private final MethodFinder node;

    private final SessionData session;

    /**
     * Guarded by this; both getters return this same live object, so a change a caller makes to it
     * is seen by the next reader.
     */
    private JSONObject json = new JSONObject();

    /**
     * Only release writes it, and only to true; nothing here sets it back.
     */
    private boolean released;

    UnitHandler(AdUnitManager manager, CommandRouter loader, AdBridgeHandlerBase settings, MethodFinder node,
                SessionData session) {
        this.manager = manager;
        this.loader = loader;
        this.settings = settings;
        this.node = node;
        this.session = session;
    }

    final MethodFinder getNode() {
        return node;
    }

    /**
     * Calls the unit's function named after the event, when the unit has one.
     */
    final void dispatch(String event, List<Object> args) {
        Callable callable;
        synchronized (this) {
            if (released) {
                return;
            }
            callable = node.findMethodInfo(event);
        }
        // A release that arrives while the call runs neither waits for it nor stops it; only later
        // dispatches see the flag.
        if (callable != null) {
            callable.call(session.getContext(), this, args);
        }
    }

    final synchronized void release() {
        released = true;
    }

    @Override
    public final String getName() {
        return node.getName();
    }

    @Override
    public final String getTag() {
        return node.getName();
    }

    @Override
    public final Context getContext() {
        return manager.getContext();
    }

    @Override
    public final SessionData getSession() {
        return session;
    }

    @Override
    public final Uri getRequest() {
        return Uri.parse(session.getBaseUrl());
    }

    @Override
    public final synchronized JSONObject getPayload() {
        return json;
    }

    @Override
    public final synchronized JSONObject getJson() {
        return json;
    }

    @Override
    public final synchronized void setJson(JSONObject json) {
        this.json = json;
    }

    @Override
    public final void sendMessage(String name, JSONObject message) {
        manager.getReporter().send(name, message);
    }

    @Override
    public final void setJsonCallback(JsonCallback callback) {
        manager.getReporter().setJsonCallback(callback);
    }
}
