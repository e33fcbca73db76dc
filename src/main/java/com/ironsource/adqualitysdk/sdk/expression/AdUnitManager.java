/*
 * Manages the ad units of one session. start applies the session config, registers the settings
 * object, and builds one UnitHandler per enabled AdUnitConfig, each with a MethodFinder chain that
 * follows the unit's type to its parent unit. Once settings report ready, the handlers are
 * registered by node name. dispatch then forwards each named call with its arguments to a snapshot
 * of the handlers, and releaseHandlers releases them and clears the list later on the TaskRunner.
 * The getters expose session and settings values to code holding this manager, such as the
 * handlers built with it; config access and handler snapshots are synchronized on the instance.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdUnitManager {
    /**
     * Static, so shared by every instance. Each method rewrites counter or tempIndex as (other +
     * constant) % 128, which keeps both in 0..127, and the parity of the intermediate sum picks
     * which of two branches runs. E.g. tempIndex 10 in getSessionId gives counter 127, then
     * tempIndex (127 + 67) % 128 = 66.
     */
    private static int counter = 1;
    private static int tempIndex = 0;
    /**
     * Key mixed into every decoded character by decryptString and also passed to
     * CipherState2.shuffleChars.
     */
    private static long cipherKey = 5646817741138160192L;
    /**
     * Set from context.getApplicationContext(), so the manager keeps the application context
     * rather than the Context passed in, such as an Activity.
     */
    private Context appContext;
    private SessionData session;
    private AdController reporter;
    private CommandRouter router;
    /**
     * Filled by start through addHandler and never reassigned after the constructor. Readers that
     * iterate take a synchronized copy via copyHandlers, and releaseHandlers empties it on the
     * TaskRunner.
     */
    private List<UnitHandler> handlers;
    /**
     * Written only through setConfig, which ignores null, so once set this class never resets it.
     * It stays null until start finds a session config.
     */
    private AdConfig2 config;
    private AdBridgeHandlerBase settings;

    public AdUnitManager(Context context, SessionData session, AdController reporter, CommandRouter router, AdBridgeHandlerBase settings) {
        this.session = session;
        this.reporter = reporter;
        this.router = router;
        this.settings = settings;
        appContext = context.getApplicationContext();
        handlers = new ArrayList<UnitHandler>();
    }

    /**
     * Calls release on every handler straight from the live list, then queues the clear, so for a
     * while the list still holds released handlers and a dispatch in that window reaches them.
     * Handlers are not removed from the session registry here.
     */
    public final void releaseHandlers() {
        int i = tempIndex + 61;
        counter = i % 128;
        Iterator<UnitHandler> iterator;
        if (i % 2 != 0) {
            iterator = handlers.iterator();
        } else {
            iterator = handlers.iterator();
            try {
                int trap = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        tempIndex = (counter + 51) % 128;
        while (iterator.hasNext()) {
            iterator.next().release();
        }
        // The clear runs as a TaskRunner task, not inline, so handlers stays populated until that
        // task runs.
        TaskRunner.execute(new Task() {
            @Override
            public final void run() {
                handlers.clear();
            }
        });
    }

    /**
     * Synchronized with getConfig on the instance, so a reader sees either the old or the new
     * config. A null argument keeps the previous value.
     */
    private synchronized void setConfig(AdConfig2 config) {
        counter = (tempIndex + 51) % 128;
        if (config != null) {
            this.config = config;
        }
        counter = (tempIndex + 51) % 128;
    }

    /**
     * Returns a new ArrayList holding the current handlers, or an empty list if the field is null.
     * Callers iterate this snapshot, so later additions or the deferred clear do not change a loop
     * already running.
     */
    private synchronized List<UnitHandler> copyHandlers() {
        int i = counter + 7;
        tempIndex = i % 128;
        copy: {
            if (i % 2 != 0) {
                List<UnitHandler> current = handlers;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (current == null) {
                    break copy;
                }
            } else if (handlers == null) {
                break copy;
            }
            ArrayList<UnitHandler> list = new ArrayList<>(handlers);
            counter = (tempIndex + 9) % 128;
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Order matters: the config is applied before the ready check so getConfig already returns it,
     * the settings object is registered before any handler is built, and registerHandlers runs
     * last so its snapshot holds every handler the loop added. Each call appends a fresh handler
     * for every enabled unit and nothing removes earlier ones, so a second call duplicates them.
     */
    public final void start() {
        counter = (tempIndex + 71) % 128;
        AdConfig2 sessionConfig = session.getConfig();
        if (sessionConfig != null) {
            int i = counter + 73;
            tempIndex = i % 128;
            apply: {
                if (i % 2 != 0) {
                    applyConfig(sessionConfig);
                    boolean ready = settings.isReady();
                    boolean notReady;
                    try {
                        ((AdUnitManager) null).baseHashCode();
                        notReady = !ready;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (notReady) {
                        break apply;
                    }
                } else {
                    applyConfig(sessionConfig);
                    if (!settings.isReady()) {
                        break apply;
                    }
                }
                tempIndex = (counter + 39) % 128;
                // The injector receives the session config only when settings.isReady() is true;
                // otherwise only this manager keeps it.
                WebViewScriptInjector.setConfig(sessionConfig);
            }
        }

        // The settings object is registered under a name produced by decryptString, whether or not
        // it is ready.
        session.getRegistry().registerSettings(decryptString("", TextUtils.getTrimmedLength("")).intern(), settings);
        // Each value is cast to AdUnitConfig. A unit whose isEnabled is false gets no handler and
        // is never registered.
        for (String key : session.getUnits().keySet()) {
            AdUnitConfig unit = (AdUnitConfig) session.getUnits().get(key);
            if (unit.isEnabled()) {
                MethodFinder node = buildNode(unit);
                addHandler(new UnitHandler(this, router, settings, node, session.getRegistry()));
            }
        }

        // Handlers are registered by name only if settings are ready at this moment; nothing here
        // retries later.
        registerHandlers(session, settings);
    }

    /**
     * Builds a linked chain in which each MethodFinder wraps its unit plus the node built for the
     * unit stored under this unit's getType() key, and it stops when that lookup returns null.
     * E.g. unit A with type "B", where B's type is not a key, gives MethodFinder(A,
     * MethodFinder(B, null)). Type chains must end at a missing key; a unit whose type is its own
     * key would recurse until the stack overflows.
     */
    private MethodFinder buildNode(AdUnitConfig unit) {
        counter = (tempIndex + 87) % 128;
        if (unit != null) {
            AdUnitConfig parent = (AdUnitConfig) session.getUnits().get(unit.getType());
            return new MethodFinder(unit, buildNode(parent));
        }
        int i = counter + 89;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            try {
                int trap = 50 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Passes session.getAppId() through unchanged; only the static counters change.
     */
    public final String getAppId() {
        int i = tempIndex + 45;
        counter = i % 128;
        String appId;
        if (i % 2 != 0) {
            appId = session.getAppId();
        } else {
            appId = session.getAppId();
            try {
                int trap = 12 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = counter + 121;
        tempIndex = j % 128;
        if (j % 2 == 0) {
            return appId;
        }
        try {
            int trap = 67 / 0;
            return appId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes session.getSessionId() through, advancing counter and then tempIndex.
     */
    public final String getSessionId() {
        counter = (tempIndex + 117) % 128;
        String sessionId = session.getSessionId();
        tempIndex = (counter + 67) % 128;
        return sessionId;
    }

    public final String getBaseUrl() {
        tempIndex = (counter + 59) % 128;
        String baseUrl = session.getBaseUrl();
        int i = tempIndex + 19;
        counter = i % 128;
        if (i % 2 == 0) {
            try {
                ((AdUnitManager) null).baseHashCode();
                return baseUrl;
            } catch (Throwable e) {
                throw e;
            }
        }
        return baseUrl;
    }

    /**
     * The user agent comes from settings, not from the session.
     */
    public final String getUserAgent() {
        int i = tempIndex + 45;
        counter = i % 128;
        String userAgent;
        if (i % 2 == 0) {
            userAgent = settings.getUserAgent();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            userAgent = settings.getUserAgent();
        }
        int j = counter + 109;
        tempIndex = j % 128;
        if (j % 2 != 0) {
            try {
                ((AdUnitManager) null).baseHashCode();
                return userAgent;
            } catch (Throwable e) {
                throw e;
            }
        }
        return userAgent;
    }

    /**
     * Region is also read from settings.
     */
    public final String getRegion() {
        tempIndex = (counter + 97) % 128;
        String region = settings.getRegion();
        int i = counter + 43;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return region;
            } catch (Throwable e) {
                throw e;
            }
        }
        return region;
    }

    /**
     * Returns session.resolve(user agent) only when the user agent is non-empty and differs from
     * both strings produced by decryptString; otherwise it returns null. getUserAgent() runs
     * twice, so the value resolved is a second read, not the one checked.
     */
    public final String resolveHost() {
        tempIndex = (counter + 83) % 128;
        String userAgent = getUserAgent();
        if (!TextUtils.isEmpty(userAgent)
                && !decryptString("", View.combineMeasuredStates(0, 0)).intern().equals(userAgent)
                && !decryptString("", ExpandableListView.getPackedPositionType(0L)).intern().equals(userAgent)) {
            return session.resolve(getUserAgent());
        }
        int i = counter + 77;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            try {
                ((AdUnitManager) null).baseHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    public final String getSdkVersion() {
        int i = tempIndex + 111;
        counter = i % 128;
        String sdkVersion;
        if (i % 2 != 0) {
            sdkVersion = session.getSdkVersion();
        } else {
            sdkVersion = session.getSdkVersion();
            try {
                ((AdUnitManager) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = tempIndex + 57;
        counter = j % 128;
        if (j % 2 == 0) {
            try {
                int trap = 1 / 0;
                return sdkVersion;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkVersion;
    }

    public final String getPackageName() {
        counter = (tempIndex + 51) % 128;
        String packageName = session.getPackageName();
        int i = counter + 29;
        tempIndex = i % 128;
        if (i % 2 == 0) {
            return packageName;
        }
        try {
            ((AdUnitManager) null).baseHashCode();
            return packageName;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards name and the same args list to every handler in a snapshot, in insertion order.
     * Handlers added during the loop wait for the next call. Because all handlers share one list
     * object, a handler that changes args changes what later handlers see.
     */
    public final void dispatch(String name, List<Object> args) {
        int i = tempIndex + 123;
        counter = i % 128;
        Iterator<UnitHandler> iterator;
        if (i % 2 == 0) {
            iterator = copyHandlers().iterator();
            try {
                int trap = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            iterator = copyHandlers().iterator();
        }
        while (iterator.hasNext()) {
            int j = tempIndex + 11;
            counter = j % 128;
            if (j % 2 == 0) {
                iterator.next().dispatch(name, args);
                try {
                    ((AdUnitManager) null).baseHashCode();
                    continue;
                } catch (Throwable e) {
                    throw e;
                }
            }
            iterator.next().dispatch(name, args);
        }
    }

    /**
     * Unlike the other getters, this and getState touch no static counters and delegate straight
     * to settings.
     */
    public final String getAdData() {
        return settings.getData();
    }

    public final Object getState() {
        return settings.getState();
    }

    /**
     * Returns the application context stored by the constructor, never the Context originally
     * passed.
     */
    public final Context getContext() {
        counter = (tempIndex + 69) % 128;
        Context context = appContext;
        tempIndex = (counter + 33) % 128;
        return context;
    }

    /**
     * Appends with no duplicate check, so a handler added twice would receive each dispatch twice.
     */
    private void addHandler(UnitHandler handler) {
        counter = (tempIndex + 57) % 128;
        handlers.add(handler);
        int i = counter + 13;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            try {
                int trap = 12 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Thin wrapper over setConfig used by start; a null argument leaves the current config.
     */
    private void applyConfig(AdConfig2 config) {
        tempIndex = (counter + 45) % 128;
        setConfig(config);
        int i = counter + 41;
        tempIndex = i % 128;
        if (i % 2 == 0) {
            return;
        }
        try {
            int trap = 19 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Synchronized with setConfig. Returns null until start has applied a non-null session config.
     */
    protected final synchronized AdConfig2 getConfig() {
        int i = counter + 43;
        tempIndex = i % 128;
        AdConfig2 current;
        if (i % 2 == 0) {
            current = config;
        } else {
            current = config;
            try {
                int trap = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = counter + 13;
        tempIndex = j % 128;
        if (j % 2 == 0) {
            return current;
        }
        try {
            int length = ((Object[]) null).length;
            return current;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the AdController given to the constructor.
     */
    public final AdController getReporter() {
        int i = counter + 35;
        tempIndex = i % 128;
        AdController current;
        if (i % 2 != 0) {
            current = reporter;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            current = reporter;
        }
        return current;
    }

    /**
     * Does nothing unless settings.isReady(). Otherwise it registers each handler from a snapshot
     * in the session registry's handler table, keyed by the name of that handler's MethodFinder
     * node. Runs synchronized on the instance, like setConfig and copyHandlers.
     */
    private synchronized void registerHandlers(SessionData session, AdBridgeHandlerBase settings) {
        counter = (tempIndex + 113) % 128;
        if (settings.isReady()) {
            int i = counter + 11;
            tempIndex = i % 128;
            Iterator<UnitHandler> iterator;
            if (i % 2 != 0) {
                iterator = copyHandlers().iterator();
                try {
                    ((AdUnitManager) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                iterator = copyHandlers().iterator();
            }
            while (iterator.hasNext()) {
                int j = counter + 55;
                tempIndex = j % 128;
                if (j % 2 == 0) {
                    UnitHandler handler = iterator.next();
                    // Two handlers whose nodes share a name both call register with the same key;
                    // which one is kept depends on register.
                    session.getRegistry().getHandlers().register(handler.getNode().getName(), handler);
                    continue;
                }
                UnitHandler handler = iterator.next();
                session.getRegistry().getHandlers().register(handler.getNode().getName(), handler);
                try {
                    ((AdUnitManager) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    // Decodes an encoded string literal with the class key.
    private static String decryptString(String encoded, int seed) {
        // A null input passes null on to shuffleChars.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // CipherState2.index and offset are shared static fields, so the whole decode holds
        // CipherState2.lock to keep concurrent calls from mixing their loop state.
        synchronized (CipherState2.lock) {
            char[] decoded = CipherState2.shuffleChars(cipherKey, chars, seed);
            CipherState2.index = 4;
            // From position 4 on, each char is XORed with one of the first four chars (position %
            // 4) and with (position - 4) * cipherKey, truncated to 16 bits by the char cast. E.g.
            // position 6 uses decoded[2] and 2 * cipherKey.
            while (CipherState2.index < decoded.length) {
                CipherState2.offset = CipherState2.index - 4;
                decoded[CipherState2.index] = (char) (decoded[CipherState2.index]
                        ^ decoded[CipherState2.index % 4]
                        ^ CipherState2.offset * cipherKey);
                CipherState2.index++;
            }
            // The first four chars serve only as key material and are dropped. A decoded array
            // shorter than four gives a negative length, and the String constructor throws.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    /**
     * Returns Object's identity hash code through super.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
