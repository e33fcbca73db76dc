package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The app's session with the engine: its id, its timing settings (the defaults: nothing here receives other
 * settings) and the callbacks that wait for it to become ready.
 */
public final class AppSession {

    private static AppSession instance;

    private final String sessionId = UUID.randomUUID().toString();

    private final List<ReadyCallback> readyCallbacks = new ArrayList<>();

    private SessionData session;

    private boolean ready;

    /**
     * 10000 ms is 10 s.
     */
    private final long initTimeout = 10000L;

    /**
     * 86400000 ms is 24 h.
     */
    private final long timeout = 86400000L;

    /**
     * 1000 ms is 1 s.
     */
    private final long delayMillis = 1000L;

    /**
     * 2000 ms is 2 s.
     */
    private final long checkInterval = 2000L;

    private AppSession() {
    }

    /**
     * Created lazily under the class lock. There is one per process, so the session id never
     * changes until the process ends.
     */
    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    public final long getInitTimeout() {
        return initTimeout;
    }

    /**
     * How long a stored request value stays fresh.
     */
    public final long getTimeout() {
        return timeout;
    }

    public final long getDelayMillis() {
        return delayMillis;
    }

    /**
     * How long a watched activity stays on top before TaskWatcher tells its listener (the interval of its example).
     */
    public final long getCheckInterval() {
        return checkInterval;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final boolean isSessionActive() {
        // Always true, since sessionId is final and set when the object is constructed.
        return sessionId != null;
    }

    public final synchronized SessionData getSession() {
        return session;
    }

    /**
     * Whether the request of the given id is loaded for the app key; with the default settings every request is.
     */
    public final boolean shouldLoad(String requestId, String appKey) {
        // Both arguments are ignored.
        return true;
    }

    public final synchronized boolean isReady() {
        return ready;
    }

    /**
     * Keeps the callback until the session is ready; runs it at once when it already is.
     */
    public final void addReadyCallback(ReadyCallback callback) {
        // ready is checked under the lock, but the callback runs outside it, so the callback can
        // call into this session without deadlock.
        synchronized (this) {
            if (!ready) {
                readyCallbacks.add(callback);
                return;
            }
        }
        callback.onReady();
    }

    /**
     * Identical to addReadyCallback.
     */
    public final void addListener(ReadyCallback callback) {
        addReadyCallback(callback);
    }
}
