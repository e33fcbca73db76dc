/*
 * Runs one ad-quality session. The constructor wires an event sender and a JSON callback. init
 * schedules a timeout report and, only on its first call, chains loadConfig into startSession on
 * the UI thread. processAdNames maps each registered ad name to its first request id and either
 * flags that id in the cache or sends its requests; loadAd submits each request and turns
 * responses into AdUnitManager objects, which flow through processAd, ProcessAdTask and
 * sendAdEvent. The ads list, adDataCache and adNames are shared across threads through
 * synchronized getters. reset releases the ads and drops the bridge and storage.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityInitializer {

    /**
     * Submits request data in loadAd and returns a key that the delayed CreateAdUnitTask receives.
     */
    private RequestQueue client;

    /**
     * Built in the constructor and handed to every AdUnitManager that createAd builds; it also
     * serves as the global error reporter.
     */
    private AdController eventSender;

    /**
     * A single router shared by every AdUnitManager that createAd builds.
     */
    private CommandRouter store;

    /**
     * Set at the end of the first init call, before config loading has run. A later call made
     * while loading is still in progress therefore runs its callback at once.
     */
    private boolean initialized = false;

    /**
     * Live ad units. reset clears this list on a background thread and then sets the field to
     * null.
     */
    private List<AdUnitManager> ads = new ArrayList<>();

    private List<AdapterInfoProvider> requests = new ArrayList<>();

    private String appKey;

    /**
     * Stores the json of every ad, keyed by the ad's identifier.
     */
    private Map<String, JSONObject> adDataCache = new HashMap<>();

    /**
     * Ad names keyed by id; buildStatusJson copies every entry into the status json.
     */
    private Map<String, String> adNames = new HashMap<>();

    /**
     * Passed to each SessionData that createAd builds; reset sets it to null on a background
     * thread, so ads created afterwards get null.
     */
    private Context2 storage;

    /**
     * Receives connector and status updates, always posted to the UI thread. reset sets it to
     * null, and ReportInitResultTask treats null as a failed init.
     */
    WebViewBridge2 tracker;

    private ISAdQualityInitListener initListener;

    /**
     * Consulted by hasAd, which reports an id as present only if its entry is available for
     * appKey.
     */
    Map<String, AdInfo2> adsByName;

    /**
     * Written only through setSession.
     */
    private String sessionId;

    public AdQualityInitializer(RequestQueue client,
                         ReporterConfig config,
                         String appKey,
                         WebViewBridge2 tracker,
                         ISAdQualityInitListener listener) {
        store = new CommandRouter();
        storage = Context2.getInstance();
        adsByName = new HashMap<>();
        this.client = client;
        // The controller runs on the background handler, and the next line makes it the target of
        // ErrorReporter2.
        eventSender = new AdController(TaskRunner.getBackgroundHandler(), config);
        ErrorReporter2.setReporter(eventSender);
        // Answers json requests from the controller. For one key, decoded at call time, it returns
        // the cached ad data via toJson; for every other key it returns null.
        eventSender.setJsonCallback(new JsonCallback() {
            private static long streamKey = 3953582668277685735L;
            private static int keyShift;
            private static char keyChar;

            /**
             * Returns the json of this class for the matching key
             */
            @Override
            public final JSONObject provideJson(String key, JSONObject json) {
                if (key.equals(decode((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        "",
                        "",
                        ExpandableListView.getPackedPositionType(0L),

                        "").intern())) {
                    return toJson();
                }
                return null;
            }

            // Builds the string one char at a time. First it copies the key and state arrays and
            // perturbs key[0] with seed and state[2] with shift. For each index it mixes key and
            // state by multiplying by 32718 and taking the result mod and div 65535, stores the
            // new key char, and XORs it with the data char and the static fields. The result has
            // the same length as data.
            private static String decode(char seed, String key, String data, int shift, String state) {
                char[] stateChars = state != null ? state.toCharArray() : null;
                char[] dataChars = data != null ? data.toCharArray() : null;
                char[] keyChars = key != null ? key.toCharArray() : null;
                String result;
                // The loop index and the intermediate value live in static StreamCipherState
                // fields, so this lock keeps concurrent decodes from corrupting each other's
                // progress.
                synchronized (StreamCipherState.lock) {
                    char[] keyCopy = keyChars.clone();
                    char[] stateCopy = stateChars.clone();
                    keyCopy[0] = (char) (seed ^ keyCopy[0]);
                    stateCopy[2] += (char) shift;
                    int length = dataChars.length;
                    char[] decoded = new char[length];
                    StreamCipherState.index = 0;
                    while (StreamCipherState.index < length) {
                        int next = (StreamCipherState.index + 2) % 4;
                        int target = (StreamCipherState.index + 3) % 4;
                        StreamCipherState.value = (char) ((keyCopy[StreamCipherState.index % 4] * 32718 + stateCopy[next]) % 65535);
                        stateCopy[target] = (char) ((keyCopy[target] * 32718 + stateCopy[next]) / 65535);
                        keyCopy[target] = StreamCipherState.value;
                        decoded[StreamCipherState.index] = (char) (keyCopy[target] ^ dataChars[StreamCipherState.index] ^ streamKey ^ keyShift ^ keyChar);
                        StreamCipherState.index++;
                    }
                    result = new String(decoded);
                }
                return result;
            }
        });

        this.appKey = appKey;
        this.tracker = tracker;
        this.initListener = listener;
    }


    /**
     * Synchronized so that checking and setting the initialized flag happen as one step. Neither
     * Context nor callback is checked here; a null callback is tolerated only on the
     * already-initialized path, and the first call passes it on to startSession.
     */
    public final synchronized void init(final Context context, final Runnable callback) {

        // Posted before the flag check, so every call schedules its own timeout report, including
        // repeat calls.
        TaskRunner.postToBackgroundThreadDelayed(new InitTimeoutTask(this), AppSession.getInstance().getInitTimeout());

        // On a repeat call the callback is posted to the UI thread rather than run inline. This
        // keeps the callback thread the same whichever path is taken.
        if (initialized) {
            TaskRunner.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.run();
                    }
                }
            });
            return;
        }
        // The Task handed to loadConfig becomes InitSessionTask's callback, which is how
        // startSession ends up running after the config has loaded.
        loadConfig(context, new Task() {
            @Override
            public final void execute() {
                startSession(context, callback);
            }
        });
        initialized = true;
    }

    public final AdController getEventSender() {
        return this.eventSender;
    }

    public final void setAdListener(ISAdQualityAdListener listener) {

        this.eventSender.setAdListener(listener);
    }

    /**
     * Performs three independent posts: the ads are released on a background thread, the
     * connectors are cleared on the UI thread, and storage is dropped on a background thread. The
     * tracker field is nulled inline.
     */
    public final synchronized void reset() {

        TaskRunner.postToBackgroundThread(new Task() {
            @Override
            public final void execute() {

                // Iterates a snapshot, so releasing handlers cannot disturb the live list during
                // iteration.
                List<AdUnitManager> ads = AdQualityInitializer.this.copyAds();
                for (AdUnitManager currentAd : ads) {

                    currentAd.releaseHandlers();
                }
                AdQualityInitializer.this.getAds().clear();
                AdQualityInitializer.this.ads = null;
            }
        });

        // ClearConnectorsTask is built with the current bridge before the next line nulls the
        // field, so the clearing still reaches it.
        TaskRunner.runOnUiThread(new WebViewBridge2.ClearConnectorsTask(tracker));

        tracker = null;

        TaskRunner.postToBackgroundThread(new Task() {
            @Override
            public final void execute() throws Exception {
                AdQualityInitializer.this.storage = null;
            }
        });
    }

    /**
     * Builds and returns the json of the cached ad data
     */
    public final JSONObject toJson() {
        // Returned only when building the json fails, so callers always get a non-null object.
        JSONObject json = new JSONObject();
        try {
            // Wraps every cached ad json under one top-level key; see cacheToJson.
            return cacheToJson(this.getAdDataCache());
        } catch (JSONException e) {
            Logger2.logException(decodeStringA("",
                    15 - ImageFormat.getBitsPerPixel(0)).intern(),
                    decodeStringB("",
                            -16777185 - Color.rgb(0, 0, 0)).intern(),
                    e);
        }
        return json;
    }

    /**
     * Builds and returns the SDK status json
     */
    public final JSONObject buildStatusJson() {
        JSONObject statusJson = new JSONObject();
        JSONObject adsJson = new JSONObject();
        try {
            // Copies the key set because getAdNames locks only while returning the map, not while
            // the loop iterates it.
            Set<String> adsKey = new HashSet<>(this.getAdNames().keySet());

            for (String adKey : adsKey) {
                String adName = this.getAdNames().get(adKey);
                adsJson.put(adKey, adName);
            }
            // All names go under one top-level key. When a put fails, the exception is logged and
            // a partial or empty status json is returned.
            statusJson.put(decodeStringA("",
                    5 + ExpandableListView.getPackedPositionChild(0L)).intern(),
                    adsJson);
        } catch (JSONException e) {
            Logger2.logException(decodeStringA("",
                    17 - (SystemClock.elapsedRealtime() < 0 ? -1 : SystemClock.elapsedRealtime() == 0 ? 0 : 1)).intern(),
                    decodeStringB("",
                            1 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1)).intern(),
                    e);
        }
        return statusJson;
    }

    private void loadConfig(Context context, Runnable callback) {
        // InitSessionTask runs on the UI thread and is handed the callback to run after it
        // finishes; from init, that callback is startSession.
        TaskRunner.runOnUiThread(new InitSessionTask(this, context, callback));
    }

    private void startSession(final Context context, final Runnable runnable) {
        // Logs the SDK's own version before the session task starts.
        Logger2.log(decodeStringB("",
                TextUtils.getOffsetBefore("", 0)).intern(),
                decodeStringA("",
                        KeyEvent.normalizeMetaState(0) + 36).intern()
                        + IronSourceAdQuality.getSDKVersion()
                        + decodeStringB("",
                        Color.alpha(0)).intern());

        // LowercaseTask continues session setup on the UI thread with the same context and
        // callback.
        TaskRunner.runOnUiThread(new LowercaseTask(this, context, runnable));
    }

    /**
     * Looks up the requests of each given ad and schedules their loading.
     *
     * @param ads   the names of the ads
     * @param callbackAfterAdsExecution run after all ads were scheduled
     */
    final void processAdNames(final Context context,
                                      List<String> ads,
                                      final Runnable callbackAfterAdsExecution) {
        // Iterates a copy, so changes to the caller's list during the loop have no effect.
        List<String> adsCopy = new ArrayList<>(ads);
        for (String adName : adsCopy) {

            // Names not in AdapterRegistry are skipped without any status or cache entry.
            if (AdapterRegistry.isRegistered(adName)) {

                /*
                 * Look up the first request of the ad
                 */
                List<AdapterInfoProvider> allRequests = AdapterRegistry.getProviders(adName);
                // Only the first provider's secondary string is used as the id, but the whole
                // provider list is later loaded under that id.
                String firstRequestId = AdQualityInitializer.getFirstRequestId(allRequests);

                // A null id covers a null list, an empty list, a null first element, or a first
                // provider whose string is null; in each case the ad is skipped.
                boolean noRequest = (firstRequestId == null);

                if (!noRequest) {

                    final String requestId = firstRequestId;
                    // The connector is registered now, before the posted decision runs, so later
                    // status updates for this id find it.
                    this.tracker.addConnector(requestId);
                    final List<AdapterInfoProvider> requests = allRequests;
                    final String name = adName;
                    TaskRunner.postToMainThread(new Task() {
                        @Override
                        public final void execute() throws Exception {

                            final JSONObject json;
                            // Decided on the main thread for each id. When true, the requests are
                            // sent; when false, a json marked by putFlag is cached under the
                            // request id.
                            boolean shouldLoad = AppSession.getInstance().shouldLoad(requestId, AdQualityInitializer.this.appKey);
                            if (shouldLoad) {

                                // The arguments line up so that the ad name becomes sendRequests'
                                // sdkName and requestId becomes its adName. For example, an ad "x"
                                // with request id "r1" loads every provider under adName "r1".
                                AdQualityInitializer.this.sendRequests(context, name, requestId, requests);
                            } else {

                                json = new JSONObject();
                                putFlag(requestId, json);
                                AdQualityInitializer.this.getAdDataCache().put(requestId, json);
                            }
                        }
                    });
                }
            }
        }
        // Posted after the loop whether or not any ad was registered; a null callback is skipped.
        TaskRunner.postToMainThread(new Task() {
            @Override
            public final void execute() {

                if (callbackAfterAdsExecution != null) {

                    callbackAfterAdsExecution.run();
                }
            }
        });
    }

    /**
     * Reports the flagged status of the ad and marks its json.
     */
    private void putFlag(String appBundle, JSONObject data) {
        // The FLAGGED status is sent even when data is null; only the json marking depends on
        // data.
        TaskRunner.runOnUiThread(new WebViewBridge2.SetStatusListenerTask(this.tracker, appBundle, Connector.StatusListener.FLAGGED));

        if (data == null) {

            return;
        }
        // A failed put is ignored, and data is left as it was.
        try {

            int shift = ViewConfiguration.getMaximumFlingVelocity() >> 16;

            data.put(decodeStringA("", shift + 3).intern(), true);
        } catch (JSONException e) {
        }
    }

    /**
     * Gets the identifier of the first request or null.
     *
     * @param requests possible list of requests
     */
    private static String getFirstRequestId(List<AdapterInfoProvider> requests) {
        // The same null is returned for a missing list, an empty list or a null first element, so
        // callers cannot tell these cases apart.
        if (requests == null) {
            return null;
        }
        if (!requests.isEmpty()) {
            if (requests.get(0) != null) {

                return requests.get(0).getSecondaryString();
            }
        }
        return null;
    }

    /**
     * Starts the process to send the requests for the given ad.
     */
    private void sendRequests(final Context context,
                              final String sdkName,
                              final String adName,
                              List<AdapterInfoProvider> allRequests) {

        // Moves the loop over all providers off the calling thread; LoadRequestsTask just forwards
        // these arguments to loadRequests.
        TaskRunner.postToBackgroundThread(new LoadRequestsTask(this, adName, context, sdkName, allRequests));
    }

    /**
     * Reports the loaded status of the ad and hands it over for processing.
     */
    void sendAdEvent(final AdUnitManager ad, final String name) {
        // The app id keys both the LOADED status and AdUnitLoadTask; both are posted to the UI
        // thread, in that order.
        String appId = ad.getAppId();
        TaskRunner.runOnUiThread(new WebViewBridge2.SetStatusListenerTask(this.tracker, appId, Connector.StatusListener.LOADED));

        TaskRunner.runOnUiThread(new AdUnitLoadTask(this, ad, appId, name));
    }

    /**
     * Iterates all the given requests and loads the ad for each of them.
     *
     * @param sdkName  name of the ad the requests belong to
     * @param adName  identifier of the request
     * @param requests list of requests to be tried
     */
    final void loadRequests(Context context, String sdkName, String adName, List<AdapterInfoProvider> requests) {

        // Every provider is loaded, each with no callback; the loop does not stop after the first
        // request is sent.
        for (AdapterInfoProvider currentRequest : requests) {

            loadAd(context, sdkName, adName, currentRequest, null);
        }
    }

    /**
     * Submits the request of the ad and schedules a fallback after a delay.
     *
     * @param provider the provider of the request and its handler
     */
    final void loadAd(final Context context,
                      final String sdkName,
                      final String adName,
                      final AdapterInfoProvider provider,
                      final Runnable callback) {
        // Takes the request payload and its handler from the provider before anything is
        // submitted.
        Request.StringPair requestData = provider.getStringPair();
        final AdBridgeHandlerBase handler = provider.getTextHolder();
        // All providers of one ad share adName, so each loadAd overwrites the cache entry, and the
        // last provider with a non-null handler wins.
        storeAdData(adName, handler);
        // REQUESTED is reported before the request is submitted.
        TaskRunner.runOnUiThread(new WebViewBridge2.SetStatusListenerTask(this.tracker, adName, Connector.StatusListener.REQUESTED));
        // On response, the json becomes an ad; a null json gives a null ad, which ProcessAdTask
        // skips while still running the callback. fromServer is false on this path.
        String requestKey = this.client.submitRequest(requestData, new ResponseListener() {
            @Override
            public final void onResponse(String json) {
                AdUnitManager ad = AdQualityInitializer.this.createAd(context, json, handler);
                AdQualityInitializer.this.processAd(context, sdkName, adName, provider, ad, false, handler, callback);
            }
        });


        // Scheduled 2000 ms after submitting, whether or not a response has arrived, and carries
        // the request key returned by submitRequest.
        TaskRunner.postToBackgroundThreadDelayed(new CreateAdUnitTask(this, context, requestKey, handler, sdkName, adName, provider, callback), 2000L);
    }

    /**
     * Processes the loaded ad in the background.
     *
     * @param context    the context used for the ad
     * @param name     the name of the ad
     * @param id      the identifier of the request
     * @param provider the provider of the request
     * @param ad the created ad, or null
     * @param fromServer whether the ad was not created from a response
     * @param bridgeHandler      the handler of the ad
     * @param callback run when processing is done
     */
    final void processAd(final Context context,
                                 final String name,
                                 final String id,
                                 final AdapterInfoProvider provider,
                                 final AdUnitManager ad,
                                 final boolean fromServer,
                                 final AdBridgeHandlerBase bridgeHandler,
                                 final Runnable callback) {

        // All processing runs on a background thread; see ProcessAdTask.
        TaskRunner.postToBackgroundThread(new ProcessAdTask(this, ad, provider, id, fromServer, name, bridgeHandler, callback, context));
    }

    /**
     * Builds the json of the given ad, including its state.
     */
    private static JSONObject buildAdJson(AdUnitManager ad) {
        // Starts from the ad's data json and adds its state. If that put fails, the error is
        // logged and the json is returned without a state.
        JSONObject json = createAdJson(ad.getAdData());
        try {
            json.put(JsonKeys.STATE, ad.getState());
        } catch (JSONException e) {
            Logger2.logException(decodeStringA("",
                    15 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                    decodeStringB("",
                            android.os.Process.myPid() >> 22).intern(),
                    e);
        }
        return json;
    }

    /**
     * One decoded constant matches every ad. Any other id must be non-empty, must not compare
     * below ad.getSdkVersion(), and must not compare above ad.getPackageName(); both bounds are
     * inclusive.
     */
    private static boolean matchesTarget(AdUnitManager ad, String id) {
        boolean targetMatches =  decodeStringA("",
                7 + View.getDefaultSize(0, 0)).intern().equals(id);

        // Any other value must be a version within the ad's range
        if (!targetMatches) {
            if (TextUtils.isEmpty(id)) {
                return false;
            }
            if ((StringHelper.compareVersions(id, ad.getSdkVersion()) < 0) || (StringHelper.compareVersions(id, ad.getPackageName()) > 0)) {
                return false;
            }
        }
        return true;
    }

    static boolean isSdkVersionSupported(AdUnitManager ad) {
        // A null requirement means any SDK version is supported. Otherwise the SDK's own version
        // must compare equal to or above the value returned by resolveHost; for example, a
        // compareVersions result of -1 gives false.
        String sdkVersion = ad.resolveHost();
        if (sdkVersion == null) {
            return true;
        }
        if (StringHelper.compareVersions(IronSourceAdQuality.getSDKVersion(), sdkVersion) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates an ad from a json string.
     *
     * @param json the content of the ad
     * @return the created ad, or null if the json is null
     */
    final AdUnitManager createAd(Context context, String json, AdBridgeHandlerBase handler) {

        // Returns null for a null json, which happens when a response carries no body. SessionData
        // reads the storage field at call time.
        if (json != null) {

            SessionData data = new SessionData(json, storage);
            return new AdUnitManager(context, data, this.eventSender, this.store, handler);
        }
        return null;
    }

    /**
     * Determines if the ad with the given identifier is available for the app key.
     *
     * @param adInfo unique identifier used to map all information related to this ad
     */
    final boolean hasAd(String adInfo) {
        // An unknown id gives false; a known id depends on isAvailable for the current appKey.
        if (this.adsByName.containsKey(adInfo)) {

            return this.adsByName.get(adInfo).isAvailable(this.appKey);
        }
        return false;
    }

    /**
     * Reports the available ads and removes them from the list.
     */
    final void reportLoadedAds() {
        // Matching ads are collected first and then processed, so the removals in the second loop
        // never touch the list being iterated.
        List<AdUnitManager> processedAds = new ArrayList<>();
        List<AdUnitManager> ads = this.copyAds();
        for (AdUnitManager currentAd : ads) {

            String key = currentAd.getAppId();
            if (this.hasAd(key)) {
                processedAds.add(currentAd);
            }
        }

        for (AdUnitManager currentAd : processedAds) {

           Logger2.log(AdQualityInitializer.decodeStringA("",
                    16 - TextUtils.getTrimmedLength("")).intern(),
                    AdQualityInitializer.decodeStringB("",
                    ExpandableListView.getPackedPositionGroup(0L)).intern() + currentAd.getSessionId() + AdQualityInitializer.decodeStringB("",
                    -1 - android.os.Process.getGidForName("")).intern());

            String name = currentAd.getAppId();
            // The cache is keyed by the same app id; when no entry exists, putFlag still sends
            // FLAGGED but marks nothing.
            JSONObject adJson = this.getAdDataCache().get(name);
            putFlag(name, adJson);

            // Handlers are released later on a background thread, while removal from the live list
            // happens at once.
            TaskRunner.postToBackgroundThread(new ReleaseUnitTask(currentAd));


            this.getAds().remove(currentAd);
        }
    }

    /**
     * These synchronized getters hand out the live collections. The lock covers only the field
     * read, so callers iterating the result must copy it first, as copyAds does.
     */
    final synchronized List<AdUnitManager> getAds() {
        return this.ads;
    }

    final synchronized List<AdapterInfoProvider> getRequests() {
        return this.requests;
    }

    final synchronized Map<String, JSONObject> getAdDataCache() {
        return this.adDataCache;
    }

    final synchronized Map<String, String> getAdNames() {
        return this.adNames;
    }

    private List<AdUnitManager> copyAds() {
        // Snapshot used by every loop over ads, so that concurrent add or remove calls cannot
        // break iteration.
        return new ArrayList<>(this.getAds());
    }

    /**
     * Stores a copy of the ad data.
     *
     * @param adInfo   the ad string identifier
     * @param handler an object that should contain the content of the ad
     */
    private void storeAdData(String adInfo, AdBridgeHandlerBase handler) {

        // A null handler leaves any existing cache entry untouched.
        if (handler != null) {
            String data = handler.getData();

            this.getAdDataCache().put(adInfo, createAdJson(data));
        }
    }

    /**
     * Build and returns the ad json
     *
     * @param data string representing the complement of the json that must be added
     */
    private static JSONObject createAdJson(String data) {
        JSONObject json = new JSONObject();

        try {

            // With org.json, putting a null value removes the key, so a handler with null data
            // yields an empty json.
            json.put(JsonKeys.DATA, data);
        } catch (JSONException e) {
            Logger2.logException(decodeStringA("",
                    16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(),
                    decodeStringB("",
                            KeyEvent.getMaxKeyCode() >> 16).intern(),
                    e);
        }
        return json;
    }

    /**
     * Converts in json the ads stored in the given map.

     * @param ads the cached ad data
     * @return the generated json
     * @throws JSONException if the json could not be built
     */
    private static JSONObject cacheToJson(Map<String, JSONObject> ads) throws JSONException {

        // Keys are lowercased with Locale.ENGLISH so the output does not depend on the device
        // locale. Ids that differ only in case collapse into one key; which one wins depends on
        // HashSet iteration order.
        JSONObject json = new JSONObject();
        JSONObject adsInfo = new JSONObject();

        // Copies the keys so that changes to the live map during the loop cannot break iteration.
        Set<String> adNames = new HashSet<>(ads.keySet());

        for (String adName : adNames) {
            JSONObject adJson = ads.get(adName);
            adsInfo.put(adName.toLowerCase(Locale.ENGLISH), adJson);
        }

        json.put(decodeStringB("",
                ExpandableListView.getPackedPositionChild(0L) + 1).intern(),
                adsInfo);
        return json;
    }

    public final void dispatch(String name) {
        // Same as dispatchWithArgs with an empty, mutable argument list.
        this.dispatchWithArgs(name, new ArrayList<Object>());
    }


    public final void dispatchWithArgs(String name, List<Object> args) {
        // Dispatches to a snapshot, so ads added or removed during dispatch do not affect this
        // pass.
        List<AdUnitManager> ads = this.copyAds();
        for (AdUnitManager ad : ads) {

            ad.dispatch(name, args);
        }
    }

    public final synchronized ISAdQualityInitListener getInitListener() {
        return this.initListener;
    }

    /**
     * These static helpers give the nested and sibling task classes access to private members.
     * Some ignore their initializer argument; buildAdUnitJson, for example, works only from the
     * ad.
     */
    static WebViewBridge2 getBridge(AdQualityInitializer initializer) {
        return initializer.tracker;
    }

    static JSONObject buildAdUnitJson(AdQualityInitializer initializer, AdUnitManager ad) {
        return buildAdJson(ad);
    }

    static Map<String, JSONObject> getAdUnitMap(AdQualityInitializer initializer) {
        return initializer.getAdDataCache();
    }

    /**
     * Returns exactly what hasAd returns for the id.
     */
    static boolean isBlocked(AdQualityInitializer initializer, String adInfo) {
        return initializer.hasAd(adInfo);
    }

    /**
     * Returns exactly what matchesTarget returns.
     */
    static boolean shouldBlock(AdUnitManager ad, String id) {
        return matchesTarget(ad, id);
    }

    static List<AdUnitManager> getPendingUnits(AdQualityInitializer initializer) {
        return initializer.getAds();
    }

    static void initAdQuality(AdQualityInitializer initializer, Context context, List<String> ads, Runnable callback) {
        initializer.processAdNames(context, ads, callback);
    }

    static void notifyReady(AdQualityInitializer initializer) {
        initializer.reportLoadedAds();
    }

    static AdUnitManager createAdUnit(AdQualityInitializer initializer, Context context, String json, AdBridgeHandlerBase handler) {
        return initializer.createAd(context, json, handler);
    }

    static void startLoading(AdQualityInitializer initializer, Context context, String name, String id,
                             AdapterInfoProvider provider, AdUnitManager ad, boolean fromServer,
                             AdBridgeHandlerBase bridgeHandler, Runnable callback) {
        initializer.processAd(context, name, id, provider, ad, fromServer, bridgeHandler, callback);
    }

    static void setSession(AdQualityInitializer initializer, String sessionId) {
        initializer.sessionId = sessionId;
    }

    /**
     * Reads the input two chars at a time and runs 16 rounds on each pair. Each round subtracts
     * from one char a mix of the other, shifted left 4 and right 5, plus keyA to keyD and a
     * running sum that starts at 58224 and drops by 40503. The input is consumed in pairs, so it
     * must have even length. Only the first length chars are returned.
     */
    private static String decodeStringA
            (String message, int length) {

        String slowMessage;
        char[] messageChars = message != null ? message.toCharArray() : null;
        // SyncState.counter is static and is also used by ReportInitResultTask.decryptString, so
        // both decoders hold the same lock.
        synchronized (SyncState.lock) {
            int randomDelay;
            char[] decoded = new char[messageChars.length];
            SyncState.counter = 0;
            char[] buffer = new char[2];

            while (SyncState.counter < messageChars.length) {
                buffer[0] = messageChars[SyncState.counter];
                buffer[1] = messageChars[SyncState.counter + 1];
                randomDelay = 58224;

                for (int round = 0; round < 16; round++) {
                    buffer[1] -= (buffer[0] + randomDelay) ^ ((buffer[0] << 4) + keyA) ^ ((buffer[0] >>> 5) + keyB);
                    buffer[0] -= (buffer[1] + randomDelay) ^ ((buffer[1] << 4) + keyC) ^ ((buffer[1] >>> 5) + keyD);
                    randomDelay -= 40503;
                }
                decoded[SyncState.counter] = buffer[0];
                decoded[SyncState.counter + 1] = buffer[1];
                SyncState.counter += 2;
            }
            slowMessage = new String(decoded, 0, length);
        }
        return slowMessage;
    }

    /**
     * These keys and the 64-bit multiplier are read by decodeStringA and decodeStringB.
     */
    private static long decodeKey = 102670612060438296L;
    private static char keyA = 0x2e41;
    private static char keyB = 0x416d;
    private static char keyC = 0x9615;
    private static char keyD = 0xb41b;

    /**
     * After CipherState2.shuffleChars, each char from index 4 onward is XORed with one of the
     * first four chars, chosen by index mod 4, and with its offset times decodeKey. The first four
     * chars only act as a key and are dropped from the result.
     */
    private static String decodeStringB(String message, int length) {
        char[] messageChars = message != null ? message.toCharArray() : null;
        String result;
        // The index and offset are static CipherState2 fields, so this lock serializes every
        // decode that uses them.
        synchronized (CipherState2.lock) {
            char[] decoded = CipherState2.shuffleChars(decodeKey, messageChars, length);
            CipherState2.index = 4;
            while (CipherState2.index < decoded.length) {
                CipherState2.offset = CipherState2.index - 4;
                decoded[CipherState2.index] = (char) (decoded[CipherState2.index] ^ decoded[CipherState2.index % 4] ^ CipherState2.offset * decodeKey);
                CipherState2.index++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    /**
     * Carries loadRequests' arguments to a background thread; sendRequests is the only caller
     * shown.
     */
    static final class LoadRequestsTask extends Task {
        private AdQualityInitializer initializer;
        private String adName;
        private Context context;
        private String sdkName;
        private List<AdapterInfoProvider> requests;

        LoadRequestsTask(AdQualityInitializer initializer, String adName, Context context, String sdkName,
                         List<AdapterInfoProvider> requests) {
            this.initializer = initializer;
            this.adName = adName;
            this.context = context;
            this.sdkName = sdkName;
            this.requests = requests;
        }

        @Override
        public final void execute() {
            initializer.loadRequests(context, sdkName, adName, requests);
        }
    }

    /**
     * Posted by every init call, delayed by the session's init timeout; when it fires it moves the
     * report to the UI thread.
     */
    static final class InitTimeoutTask extends Task {
        final AdQualityInitializer initializer;

        InitTimeoutTask(AdQualityInitializer initializer) {
            super();
            this.initializer = initializer;
        }

        @Override
        public final void run() {
            TaskRunner.runOnUiThread(new ReportInitResultTask(this));
        }
    }

    /**
     * Reports the init outcome to the listener once the timeout has passed, whether or not init
     * has finished.
     */
    static final class ReportInitResultTask extends Task {
        private static int sequence = 1;
        private static int baseSequence;
        private static char keyA = '\u8c36';
        private static char keyB = '\u6c94';
        private static char keyC = '\u0284';
        private static char keyD = '\uc290';
        private InitTimeoutTask timeoutTask;

        ReportInitResultTask(InitTimeoutTask timeoutTask) {
            super();
            this.timeoutTask = timeoutTask;
        }

        @Override
        public final void run() {
            // sequence is rewritten from baseSequence on every run; nothing else in this method
            // reads it.
            int prog = baseSequence + 95;
            sequence = prog % 128;
            if (prog % 2 != 0) {
                // A null bridge means reset has already run, which is reported as
                // CONNECTOR_LOAD_TIMEOUT.
                if (this.timeoutTask.initializer.tracker == null) {
                    this.timeoutTask.initializer.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT,
                            decryptString("", 53 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
                    return;
                }
            } else {
                WebViewBridge2 tracker = this.timeoutTask.initializer.tracker;
                // always throws ArithmeticException
                int trap = 84 / 0;
                if (tracker == null) {
                    this.timeoutTask.initializer.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT,
                            decryptString("", 53 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
                    return;
                }
            }

            int next = baseSequence + 89;
            sequence = next % 128;
            // Success only if every connector on the bridge reports ready; otherwise the same
            // timeout error is reported.
            if (this.timeoutTask.initializer.tracker.isAllReady()) {
                this.timeoutTask.initializer.getInitListener().adQualitySdkInitSuccess();
            } else {
                this.timeoutTask.initializer.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT,
                        decryptString("", 53 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
            }
        }

        /**
         * Uses the same pairwise 16-round scheme as decodeStringA, but with this class's own keys,
         * placed in a different order. The input must have even length, and only the first length
         * chars are returned.
         */
        private static String decryptString(String encoded, int length) {
            char[] source;
            if (encoded != null) {
                source = encoded.toCharArray();
            } else {
                source = null;
            }

            char[] result;
            // Shares SyncState's lock with decodeStringA because both use the static counter.
            synchronized(SyncState.lock) {
                result = new char[source.length];
                SyncState.counter = 0;
                char[] pair = new char[2];

                while(SyncState.counter < source.length) {
                    pair[0] = source[SyncState.counter];
                    pair[1] = source[SyncState.counter + 1];
                    int sum = 58224;

                    for(int round = 0; round < 16; ++round) {
                        pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyD ^ (pair[0] >>> 5) + keyC;
                        pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyA ^ (pair[1] >>> 5) + keyB;
                        sum -= 40503;
                    }

                    result[SyncState.counter] = pair[0];
                    result[SyncState.counter + 1] = pair[1];
                    SyncState.counter += 2;
                }

                return new String(result, 0, length);
            }
        }
    }

    /**
     * Hands a created ad to its connector and reports it loaded, when this SDK version supports it; then runs the
     * callback.
     */
    static final class ProcessAdTask extends Task {
        private AdQualityInitializer initializer;
        private AdUnitManager ad;
        private AdapterInfoProvider provider;
        private String id;
        private boolean fromServer;
        private String name;
        private AdBridgeHandlerBase bridgeHandler;
        private Runnable callback;
        private Context context;

        ProcessAdTask(AdQualityInitializer initializer, AdUnitManager ad, AdapterInfoProvider provider, String id,
                      boolean fromServer, String name, AdBridgeHandlerBase bridgeHandler, Runnable callback,
                      Context context) {
            this.initializer = initializer;
            this.ad = ad;
            this.provider = provider;
            this.id = id;
            this.fromServer = fromServer;
            this.name = name;
            this.bridgeHandler = bridgeHandler;
            this.callback = callback;
            this.context = context;
        }

        @Override
        public final void execute() {
            // A null ad (from a null response) or one needing a newer SDK is dropped without any
            // status update, but the callback still runs.
            if (ad != null && AdQualityInitializer.isSdkVersionSupported(ad)) {
                // Both posts go to the UI thread, so the connector gets its callback before
                // sendAdEvent reports LOADED.
                TaskRunner.runOnUiThread(new WebViewBridge2.SetCallbackTask(initializer.tracker, id, ad, fromServer));
                initializer.sendAdEvent(ad, name);
            }
            if (callback != null) {
                callback.run();
            }
        }
    }
}
