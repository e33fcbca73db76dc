/*
 * Lazily creates one background HandlerThread and one main-thread Handler, and routes every
 * scheduling call to one of them. execute, post, start, schedule and resume go to the background
 * thread; submit and executeOnMainThread go to the main thread. runOrPostToBackground and
 * runOnUiThread run inline when already on their target thread. cancel, stop and pause remove
 * pending posts from the background handler only.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Schedules the engine's work: on one background thread (a {@link HandlerThread}) or on the main thread.
 */
public final class TaskRunner {

    private static HandlerThread backgroundThread;

    private static Handler backgroundHandler;

    private static Handler mainHandler;

    private TaskRunner() {
    }

    public static synchronized Handler getBackgroundHandler() {
        // A new thread and handler are made on first use and again whenever the old thread is no
        // longer alive, so a quit thread is replaced on the next call.
        if (backgroundHandler == null || !backgroundThread.isAlive()) {
            backgroundThread = new HandlerThread(TaskRunner.class.getSimpleName());
            backgroundThread.start();
            // getLooper blocks until the new thread has its looper ready.
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
        return backgroundHandler;
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            // Created once on first use and bound to the main looper.
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void postToBackgroundThread(Runnable task) {
        getBackgroundHandler().post(task);
    }

    public static void postToBackgroundThreadDelayed(Runnable task, long delayMillis) {
        getBackgroundHandler().postDelayed(task, delayMillis);
    }

    public static void execute(Runnable task) {
        postToBackgroundThread(task);
    }

    public static void post(Runnable task) {
        postToBackgroundThread(task);
    }

    /**
     * Runs the task at once when called on the background thread, else posts it there.
     */
    public static void runOrPostToBackground(Runnable task) {
        // Calling getBackgroundHandler here may itself start the background thread; tasks already
        // on that thread run inline instead of being queued behind pending work.
        if (Looper.myLooper() == getBackgroundHandler().getLooper()) {
            task.run();
        } else {
            postToBackgroundThread(task);
        }
    }

    public static void postToMainThread(Runnable task) {
        getMainHandler().post(task);
    }

    public static void executeOnMainThread(Runnable task) {
        postToMainThread(task);
    }

    public static void submit(Runnable task) {
        postToMainThread(task);
    }

    /**
     * Runs the task at once when called on the main thread, else posts it there.
     */
    public static void runOnUiThread(Runnable task) {
        // Inline on the main thread; from any other thread the task waits its turn in the main
        // queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            postToMainThread(task);
        }
    }

    public static void runNow(Runnable task) {
        // Runs synchronously on the calling thread, whichever it is.
        task.run();
    }

    public static void start(Task task) {
        postToBackgroundThread(task);
    }

    public static void schedule(Task task, long delayMillis) {
        postToBackgroundThreadDelayed(task, delayMillis);
    }

    public static void resume(Task task, long delayMillis) {
        postToBackgroundThreadDelayed(task, delayMillis);
    }

    public static void cancel(Task task) {
        // removeCallbacks drops only pending posts of this exact instance from the background
        // queue; a task already running, or one posted to the main thread, is not affected.
        getBackgroundHandler().removeCallbacks(task);
    }

    public static void stop(Task task) {
        cancel(task);
    }

    public static void pause(Task task) {
        cancel(task);
    }
}
