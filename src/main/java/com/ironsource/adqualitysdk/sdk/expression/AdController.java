package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

// The engine's event sender: AdQualityInitializer builds it on the background handler (as its Reporter).
public final class AdController {
    private Handler handler;
    private ReporterConfig config;
    private JsonCallback jsonCallback;
    private ISAdQualityAdListener adListener;
    private EventReporter reporter;

    /**
     * All work that send queues runs on this handler.
     */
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

    // Builds the event through the EventReporter on the controller's handler; TrackingListener gets it back.
    public final void send(final String name, final JSONObject json) {
        // Posting keeps reporter creation and sending on the handler's thread, so the lazily built
        // reporter needs no lock.
        handler.post(new Task() {
            @Override
            public final void execute() {
                // Built on the first send and reused afterwards. AppSession is a singleton, so the
                // session id stays the same for the whole process.
                if (reporter == null) {
                    reporter = new EventReporter(config.getContext(), new NetworkStatus(), 0, AppSession.getInstance().getSessionId());
                }
                reporter.sendEvent(name, json, null, false, new TrackingListener(AdController.this));
            }
        });
    }

    /**
     * Returns its argument unchanged. TrackingListener reaches track through it.
     */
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
        // Posts then to the handler without keeping the event.
        controller.handler.post(then);
    }

    /**
     * Empty, so running a FlushTask has no effect.
     */
    static void flushPending(AdController controller) {
    }

    // Hands an event to each of the given listeners.
    static final class NotifyListenersTask extends Task {
        private List listeners;
        private JSONObject event;

        NotifyListenersTask(List listeners, JSONObject event) {
            this.listeners = listeners;
            this.event = event;
        }

        @Override
        public final void run() {
            // A raw list: any element that is not an EventReporter.EventListener throws
            // ClassCastException and skips the listeners after it.
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                EventReporter.EventListener listener = (EventReporter.EventListener)iterator.next();
                // Every listener receives the same JSONObject, so a change made by one is visible
                // to the listeners after it.
                listener.onEventGenerated(this.event);
            }

        }
    }

    // Calls one subscriber's onComplete() (the upload side runs it for each subscriber on a 403).
    static final class CompletionTask extends Task {
        private CacheStore.Completion entry;

        CompletionTask(CacheStore.Completion entry) {
            this.entry = entry;
        }

        @Override
        public final void run() {
            this.entry.onComplete();
        }
    }

    // Gets each event the reporter built: logs it, then dispatches it.
    static class TrackingListener implements EventReporter.EventListener {

        final AdController controller;

        TrackingListener(AdController controller) {
            this.controller = controller;
        }

        @Override
        public void onEventGenerated(JSONObject event) {
            AdController.getTracker(this.controller).track(event);
            // Logs before dispatching. Each send creates its own TrackingListener, and its
            // FlushTask holds that listener's controller.
            AdController.dispatch(this.controller, event, new FlushTask(this));
        }
    }

    // Runs once the event was dispatched: asks the controller to flush what is pending.
    static final class FlushTask extends Task {
        private TrackingListener parent;

        FlushTask(TrackingListener parent) {
            this.parent = parent;
        }

        @Override
        public final void run() {
            AdController.flushPending(this.parent.controller);
        }
    }
}
