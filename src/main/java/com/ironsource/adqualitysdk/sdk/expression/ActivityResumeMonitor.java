/*
 * Turns platform lifecycle events into debounced pause and resume notifications for one listener.
 * A pause posts a task on the main-thread handler that runs after 500 ms, and any other lifecycle
 * callback clears every pending handler message, which cancels that task. Only if the task runs is
 * the listener told of the pause and the pendingResume flag set, and only then does the next
 * resume reach the listener. The callbacks are registered with ActivityHolder on construction, and
 * release stops delivery and unregisters them.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityResumeMonitor {
    private Handler handler;
    ActivityStateListener listener;
    private ActivityCallbacks lifecycleCallbacks;
    /**
     * Set when a delayed pause was delivered and cleared by the first resume after it, so each
     * delivered pause is matched by at most one onResumed.
     */
    boolean pendingResume = false;

    public ActivityResumeMonitor(final ActivityStateListener listener) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());
        lifecycleCallbacks = new ActivityCallbacks2() {
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                handler.removeCallbacksAndMessages(null);
            }

            public final void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            public final void onActivityResumed(Activity activity) {
                if (pendingResume) {
                    pendingResume = false;
                    // Reads the listener field at the moment of delivery, so a null listener skips
                    // the notification while the flag is still cleared.
                    ActivityStateListener current = ActivityResumeMonitor.this.listener;
                    if (current != null)
                        current.onResumed(activity);
                }
                handler.removeCallbacksAndMessages(null);
            }

            public final void onActivityPaused(final Activity activity) {
                // Example: an activity pauses and another activity is created 200 ms later; the
                // creation callback removes this task, so the listener hears neither the pause nor
                // the following resume. Two pauses within 500 ms post two tasks, because only the
                // other callbacks clear the queue.
                handler.postDelayed(new Task() {
                    public final void doRun() {
                        pendingResume = true;
                        if (ActivityResumeMonitor.this.listener != null)
                            ActivityResumeMonitor.this.listener.onPaused(activity);
                    }
                },  500L);
            }

            public final void onActivityStopped(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                handler.removeCallbacksAndMessages(null);
            }

            public final void onActivityDestroyed(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }
        };
        // Registration happens in the constructor, so callbacks begin as soon as the monitor
        // exists.
        ActivityHolder.getInstance().register(lifecycleCallbacks);
    }

    /**
     * Clears pending delayed pauses first so none fires after release; the null check makes
     * repeated calls unregister only once.
     */
    public final void release() {
        handler.removeCallbacksAndMessages(null);
        if (lifecycleCallbacks != null) {
            ActivityHolder.getInstance().removeCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
