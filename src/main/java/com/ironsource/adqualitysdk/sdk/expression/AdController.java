package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;

import org.json.JSONObject;

// The engine's event sender: AdQualityInitializer builds it on the background handler (as its Reporter).
public final class AdController {
    private Handler handler;
    private ReporterConfig config;
    private JsonCallback jsonCallback;
    private ISAdQualityAdListener adListener;
    private EventReporter reporter;

    public AdController(Handler handler, ReporterConfig config) {
        this.handler = handler;
        this.config = config;
    }

    public final void setJsonCallback(JsonCallback callback) {
        this.jsonCallback = callback;
    }

    public final void setAdListener(ISAdQualityAdListener listener) {
        this.adListener = listener;
    }

    // Builds the event through the EventReporter on the controller's handler; AdController$5 gets it back.
    public final void send(final String name, final JSONObject json) {
        handler.post(new Task() {
            @Override
            public final void execute() {
                if (reporter == null) {
                    reporter = new EventReporter(config.getContext(), new NetworkStatus(), 0, AppSession.getInstance().getSessionId());
                }
                reporter.sendEvent(name, json, null, false, new AdController$5(AdController.this));
            }
        });
    }

    static AdController getTracker(AdController controller) {
        return controller;
    }

    // Logs each event the reporter built for this controller.
    final void track(JSONObject event) {
        Logger2.logDebug("AdController", String.valueOf(event));
    }

    // Storing the event and uploading the stored ones (EventManager, AdController$10/$4) are not in this build:
    // nothing reaches them, since no EventReporter can be built (NetworkStatus' hidden-string decoder throws).
    static void dispatch(AdController controller, JSONObject event, Runnable then) {
        controller.handler.post(then);
    }

    static void flushPending(AdController controller) {
    }
}
