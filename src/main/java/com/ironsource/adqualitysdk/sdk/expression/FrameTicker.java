/*
 * Singleton that calls every registered FrameListener once per tick while the loop is scheduled,
 * with ticks following display frames on API 16+ and a 50 ms delay below that. All state changes
 * run in tasks posted to a main-looper handler, so the fields need no locking. start registers
 * lifecycle callbacks once: a resume starts the loop if listeners exist, and a pause clears
 * scheduled so the next tick stops. addCallback can also start the loop, while removeCallback only
 * shrinks the set.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

public final class FrameTicker {
    
    /**
     * Set once inside the synchronized getInstance.
     */
    private static FrameTicker instance;
    
    Set<FrameListener> callbacks = new HashSet<>();
    
    /**
     * True while a tick loop is live; each tick checks it, and onActivityPaused clears it.
     */
    boolean scheduled;
    
    Handler handler;
    
    /**
     * Created by the first tick and reused, so its doFrame re-enters the task that created it
     * through that task's run().
     */
    Choreographer.FrameCallback frameCallback;
    
    /**
     * Non-null once start's task has run, which makes later start calls register nothing.
     */
    ActivityCallbacks2 lifecycleCallback;
    
    private FrameTicker() {
        // Binding to the main looper puts every posted task on the main thread, next to lifecycle
        // and Choreographer callbacks.
        handler = new Handler(Looper.getMainLooper());
    }
    
    public static synchronized FrameTicker getInstance() {
        if (instance == null) {
            instance = new FrameTicker();
        }
        return instance;
    }
    
    public void start() {
        handler.post(new Task() {
            @Override
            public void perform() {

                if (lifecycleCallback == null) {
                    lifecycleCallback = new ActivityCallbacks2() {
                        @Override
                        public void onActivityResumed(Activity activity) {
                            // The guard stops a second loop from starting while one runs, and
                            // stops a loop from starting with no listeners.
                            if (!scheduled && !new HashSet<>(callbacks).isEmpty()) {
                                scheduled = true;
                                handler.

                                    post(new Task() {
                                        @Override
                                        public void perform() {
                                            if (scheduled) {
                                                for (FrameListener listener : new HashSet<>(callbacks)) {
                                                    listener.onFrame();
                                                }
                                                // Choreographer frame callbacks need API 16; older
                                                // devices poll every 50 ms instead.
                                                if (Build.VERSION.SDK_INT >= 16) {
                                                    if (frameCallback == null) {
                                                        frameCallback = new Choreographer.FrameCallback() {
                                                            @Override
                                                            public void doFrame(long frameTimeNanos) {
                                                                run();
                                                            }
                                                        };
                                                    }
                                                    // Removing first keeps the shared callback from
                                                    // being queued twice for the same frame.
                                                    Choreographer.getInstance().removeFrameCallback(frameCallback);
                                                    Choreographer.getInstance().postFrameCallback(frameCallback);
                                                } else {
                                                    handler.postDelayed(this, 50);
                                                }
                                            } else {
                                                // Clearing it means the next loop creates a callback
                                                // bound to its own task.
                                                frameCallback = null;
                                            }
                                        }
                                    });
                            }
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {
                            // A tick already queued still runs once, sees false, and ends the
                            // loop.
                            scheduled = false;
                        }
                    };
                    ActivityHolder.getInstance().register(lifecycleCallback);

                    // in case at least one listener is already registered when starting
                    if (!scheduled && !new HashSet<>(callbacks).isEmpty()) {
                        scheduled = true;
                        handler.

                            post(new Task() {
                                @Override
                                public void perform() {
                                    if (scheduled) {
                                        for (FrameListener listener : new HashSet<>(callbacks)) {
                                            listener.onFrame();
                                        }
                                        if (Build.VERSION.SDK_INT >= 16) {
                                            if (frameCallback == null) {
                                                frameCallback = new Choreographer.FrameCallback() {
                                                    @Override
                                                    public void doFrame(long frameTimeNanos) {
                                                        run();
                                                    }
                                                };
                                            }
                                            Choreographer.getInstance().removeFrameCallback(frameCallback);
                                            Choreographer.getInstance().postFrameCallback(frameCallback);
                                        } else {
                                            handler.postDelayed(this, 50);
                                        }
                                    } else {
                                        frameCallback = null;
                                    }
                                }
                            });
                    }
                }
            }
        });
    }
    
    /**
     * The HashSet ignores duplicate listeners. The loop can start here even if no activity has
     * resumed yet.
     */
    public void addCallback(final FrameListener listener) {
        handler.post(new Task() {
            @Override
            public void perform() {
                callbacks.add(listener);
                if (!scheduled && !new HashSet<>(callbacks).isEmpty()) {
                    scheduled = true;
                    handler.post(new Task() {
                        @Override
                        public void perform() {
                            if (scheduled) {
                                for (FrameListener listener : new HashSet<>(callbacks)) {
                                    listener.onFrame();
                                }
                                if (Build.VERSION.SDK_INT >= 16) {
                                    if (frameCallback == null) {
                                        frameCallback = new Choreographer.FrameCallback() {
                                            @Override
                                            public void doFrame(long frameTimeNanos) {
                                                run();
                                            }
                                        };
                                    }
                                    Choreographer.getInstance().removeFrameCallback(frameCallback);
                                    Choreographer.getInstance().postFrameCallback(frameCallback);
                                } else {
                                    handler.postDelayed(this, 50);
                                }
                            } else {
                                frameCallback = null;
                            }
                        }
                    });
                }
            }
        });
    }
    
    /**
     * Removing the last listener does not stop the loop; it keeps ticking with an empty set until
     * a pause.
     */
    public void removeCallback(final FrameListener listener) {
        handler.post(new Task() {
            @Override
            public void perform() {
                callbacks.remove(listener);
            }
        });
    }
}
