/*
 * The app-facing entry point, a singleton for the whole process. It builds the ad-quality engine
 * (AdQualityInitializer) and its MediationRevenueReporter together, under the instance lock, on
 * the first initialize. It then sends revenue and segment reports to that engine.
 * sendCustomMediationRevenue and setSegment drop their input without notice until initialize has
 * run.
 */
package com.ironsource.adqualitysdk.sdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.expression.ActivityHolder;
import com.ironsource.adqualitysdk.sdk.expression.AdLoader;
import com.ironsource.adqualitysdk.sdk.expression.AdQualityInitializer;
import com.ironsource.adqualitysdk.sdk.expression.MediationRevenueReporter;
import com.ironsource.adqualitysdk.sdk.expression.ReporterConfig;
import com.ironsource.adqualitysdk.sdk.expression.RequestQueue;
import com.ironsource.adqualitysdk.sdk.expression.SdkSettings;
import com.ironsource.adqualitysdk.sdk.expression.SegmentJsonSender;
import com.ironsource.adqualitysdk.sdk.expression.WebViewBridge2;

public final class IronSourceAdQuality {
    // Dotted so that StringHelper.compareVersions can compare it with a unit's minimum version.
    private static final String SDK_VERSION = "1.0.0";
    private static final IronSourceAdQuality instance = new IronSourceAdQuality();

    String userId;
    boolean userConsent;
    // One per engine: created when initialize starts the engine.
    private MediationRevenueReporter revenueReporter;
    // The engine: one per process, created by the first initialize.
    private AdQualityInitializer initializer;

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return instance;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    /**
     * Creates the engine on the first call and starts it; every call starts one more init round, whose result
     * reaches the config's init listener.
     */
    public void initialize(Activity activity, String appKey, ISAdQualityConfig config) {
        // The engine parts get the application context rather than the Activity, so they are not
        // tied to this Activity's lifetime.
        Context context = activity.getApplicationContext();
        // Test mode is applied on every call, even when the engine already exists.
        SdkSettings.getInstance().setTestMode(config.isTestMode());
        AdQualityInitializer engine;
        // The lock makes concurrent first calls build a single engine; init then runs outside the
        // lock, on the local copy.
        synchronized (this) {
            if (initializer == null) {
                // Callbacks registered with ActivityHolder earlier, such as ActivityTracker's, are
                // attached to the Application here.
                ActivityHolder.getInstance().start(activity);
                ISAdQualityInitListener listener = config.getAdQualityInitListener();
                // A null listener is replaced by one that does nothing, so the engine always gets
                // a listener.
                if (listener == null) {
                    listener = new ISAdQualityInitListener() {
                        @Override
                        public void adQualitySdkInitSuccess() {
                        }

                        @Override
                        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        }
                    };
                }
                initializer = new AdQualityInitializer(
                        new RequestQueue(context, new AdLoader(context), config.getInitializationSource()),
                        new ReporterConfig(context), appKey, new WebViewBridge2(), listener);
                // Set in the same locked block as initializer, so both fields hold parts of the
                // same engine.
                revenueReporter = new MediationRevenueReporter(initializer);
            }
            engine = initializer;
        }
        // Every call, first or not, starts another init round, passing null as the second
        // argument.
        engine.init(context, null);
    }

    public void changeUserId(String userId) {
        this.userId = userId;
    }

    public void setUserConsent(boolean userConsent) {
        this.userConsent = userConsent;
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        // Before initialize, the report is dropped without any notice.
        if (revenueReporter != null) {
            revenueReporter.report(revenue);
        }
    }

    public void setSegment(ISAdQualitySegment segment) {
        // A new SegmentJsonSender is built on each call around the engine's event sender; before
        // initialize the segment is dropped.
        if (initializer != null) {
            new SegmentJsonSender(initializer.getEventSender()).sendSegment(segment);
        }
    }
}
