/*
 * Keeps a process-wide list of root views and tells registered listeners when views appear or
 * vanish. Once a listener is added, a frame callback on FrameTicker compares the root views from
 * TouchBinder.findRootViews with the tracked list and reports the difference. A new listener first
 * has the currently tracked views replayed to it in a separate task, and removing the last
 * listener unregisters the frame callback. Listener list changes and notifications share the
 * instance lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewTracker {
    private static ViewTracker instance;

    /**
     * Lazily creates the single instance; synchronized so two threads cannot each create one.
     */
    public static synchronized ViewTracker getInstance() {
        if (instance == null)
            instance = new ViewTracker();
        return instance;
    }

    private ViewTracker() {
        frameListener = new FrameListener() {
            // Compares the current views with the tracked ones and reports additions and removals.
            public final void onFrame() {
                List<View> list = TouchBinder.findRootViews();
                // pendingViews starts as a copy of the tracked views, and every view still present
                // is removed from it, leaving only views that disappeared.
                pendingViews.clear();
                pendingViews.addAll(trackedViews);
                int i;
                for (i = 0; i < list.size(); i++) {
                    View view = list.get(i);
                    pendingViews.remove(view);
                    // A view is tracked before listeners hear of it, so each view is reported
                    // added once until it is removed.
                    if (!trackedViews.contains(view)) {
                        trackedViews.add(view);
                        notifyViewAdded(view);
                    }
                }
               // Example: with tracked [A, B] and current [B, C], B is dropped from pending, C is
               // tracked and reported added, and A, left in pending, is untracked and reported
               // removed.
               for (i = 0; i < pendingViews.size(); i++) {
                    View view = pendingViews.get(i);
                    trackedViews.remove(view);
                    notifyViewRemoved(view);
                }
                // Cleared again so the scratch list holds no view references between frames.
                pendingViews.clear();
            }
        };
    }
    private List<View> trackedViews;
    private List<ViewStateListener> listeners;
    private FrameListener frameListener;
    private List<View> pendingViews;

    {
        trackedViews = new ArrayList<>();
        listeners = new ArrayList<>();
        pendingViews = new ArrayList<>();
    }

    public final void addListener(final ViewStateListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        // Registers the frame callback on every call; it is removed only when the listener list
        // becomes empty.
        FrameTicker.getInstance().addCallback(frameListener);
        // Replays the already tracked views to this listener alone, because views found earlier
        // will not be reported as added again.
        TaskRunner.execute(new Task() {
            public final void doRun() {
                for (View view : trackedViews)
                    listener.onViewAdded(view);
            }
        });
    }

    public final void removeListener(ViewStateListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            if (listeners.size() == 0)
                FrameTicker.getInstance().removeCallback(frameListener);
            return;
        }
    }

    /**
     * Synchronized on the instance, like the listener list changes, so no listener can be added or
     * removed while a notification is in progress.
     */
    private synchronized void notifyViewAdded(View view) {
        for (ViewStateListener listener : listeners)
            listener.onViewAdded(view);
    }

    private synchronized void notifyViewRemoved(View view) {
        for (ViewStateListener listener : listeners)
            listener.onViewRemoved(view);
    }
}
