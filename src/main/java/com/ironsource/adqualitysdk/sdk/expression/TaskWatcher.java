/*
 * Base class for a poller that runs onTick every 50 ms on its own HandlerThread and turns what
 * subclasses report about the top activity into listener callbacks. Subclasses call matchesPackage
 * and onTopActivity from onTick. onTopActivity compares the component's class name with a fixed
 * name and, through startCheck and shouldCheck, sets the matched flag only after the configured
 * check interval has passed since the first sighting. Entering the match posts onScreenOff through
 * TaskRunner, and leaving it posts onScreenOn. start and stop toggle the synchronized running flag
 * that keeps the poll task re-posting itself.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static com.ironsource.adqualitysdk.sdk.expression.IntUtils.lock;
import static com.ironsource.adqualitysdk.sdk.expression.IntUtils.lookupCount;
import static com.ironsource.adqualitysdk.sdk.expression.IntUtils.lookupIndex;
import static com.ironsource.adqualitysdk.sdk.expression.IntUtils.lookupOffset;
import static com.ironsource.adqualitysdk.sdk.expression.IntUtils.reverseArray;
import static com.ironsource.adqualitysdk.sdk.expression.IntUtils.transformBlock;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public abstract class TaskWatcher {
    private String packageName;
    private Handler handler;
    private boolean running = false;
    private boolean matched = false;
    /**
     * Time of the first sighting of the target class in the current run, or 0 when there is none.
     * It is reset by start and when a match ends.
     */
    private long lastCheckTime;
    /**
     * The task re-posts itself after each tick while running. Once stop clears the flag, the chain
     * ends at the next check even if a tick was already executing.
     */
    private Task pollTask = new Task() {
        @Override
        public final void execute() throws Exception {
            onTick();
            if (isRunning()) {
                handler.postDelayed(this, 50L);
            }
        }
    };
    private HandlerThread handlerThread;
    private Looper looper;
    protected ScreenStateListener listener;
    protected ActivityManager activityManager;

    public TaskWatcher(Context context, ScreenStateListener listener) {
        // The service name comes from decryptString, whose second argument is how many characters
        // of the decoded result to keep.
        this.activityManager = (ActivityManager)context.getSystemService(decryptString(new int[]{166930127, 527574670, 1061244978, 1069190108}, 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
        this.packageName = context.getPackageName();
        this.listener = listener;
        this.initHandler();
    }

    public abstract void onTick();

    /**
     * Example with a 100 ms interval: the target class is seen at t=0, which stamps lastCheckTime.
     * At t=50 it is still too soon. At t=100 the interval is reached, so matched becomes true and
     * one notification is posted. A later non-target or null name clears the state and posts the
     * opposite notification.
     */
    protected final void onTopActivity(ComponentName name) {
        if (!this.matched && isTargetClass(name)) {
            this.startCheck();
        } else if (this.matched && !isTargetClass(name)) {
            // Resetting to 0 makes the next sighting start a fresh interval instead of matching at
            // once.
            this.lastCheckTime = 0L;
            this.matched = false;
            this.notifyStopped();
        }

    }

    /**
     * Comparison ignores case, and a null name yields false.
     */
    protected final boolean matchesPackage(String name) {
        return this.packageName.equalsIgnoreCase(name);
    }

    private static boolean isTargetClass(ComponentName name) {
        return name != null && decryptString(new int[]{492483439, -950203456, -1911837983, -1165490520, -1478530415, 1793226971, -1857567249, 577159571, 473564643, -1542543964, -341819114, 200123817, -1728316676, -725480047, -857974995, 4932718, 612451922, 711088693, -958855025, -2084996229, 1408160288, -846880914, 478990020, -521064616, 1829204103, 723245261, 242133031, -1903424715, -1407729190, -1023075006, -857974995, 4932718, -1390116991, -340349499}, 66 - KeyEvent.keyCodeFromString("")).intern().equalsIgnoreCase(name.getClassName());
    }

    private boolean shouldCheck() {
        // True once the interval from AppSession has elapsed since lastCheckTime. An interval of
        // zero or less passes immediately.
        return System.currentTimeMillis() - this.lastCheckTime >= AppSession.getInstance().getCheckInterval();
    }

    private void startCheck() {
        // Only the first sighting stamps the time, so repeated sightings while unmatched are
        // measured from that moment.
        if (this.lastCheckTime == 0L) {
            this.lastCheckTime = System.currentTimeMillis();
        }

        if (this.shouldCheck()) {
            this.matched = true;
            this.notifyStarted();
        }

    }

    private void initHandler() {
        // The thread name also comes from decryptString. stop only removes callbacks, so the
        // thread keeps running.
        this.handlerThread = new HandlerThread(decryptString(new int[]{-376759544, -237079115, -1918179772, 1366290639, 317541231, -41051630}, TextUtils.indexOf("", '0', 0, 0) + 12).intern());
        this.handlerThread.start();
        // getLooper blocks until the started thread has prepared its looper, so the Handler below
        // always has one.
        this.looper = this.handlerThread.getLooper();
        this.handler = new Handler(this.looper);
    }

    public final synchronized void start() {
        if (this.isRunning()) {
            return;
        }
        this.setRunning(true);
        // Clearing lastCheckTime makes a restarted watcher measure the interval afresh. The
        // matched flag keeps its value.
        this.lastCheckTime = 0L;
        this.handler.post(this.pollTask);
    }

    public final synchronized void stop() {
        if (this.isRunning()) {
            this.setRunning(false);
            this.handler.removeCallbacks(this.pollTask);
        }

    }

    private void notifyStarted() {
        if (this.listener != null) {
            // Listener calls are handed to TaskRunner instead of running on the poll thread.
            TaskRunner.post(new Runnable() {
                @Override
                public final void run() {
                    TaskWatcher.this.listener.onScreenOff();
                }
            });

        }
    }

    private void notifyStopped() {
        if (this.listener != null) {
            TaskRunner.post(new Runnable() {
                @Override
                public final void run() {
                    TaskWatcher.this.listener.onScreenOn();
                }
            });

        }
    }

    private synchronized void setRunning(boolean running) {
        this.running = running;
    }

    public final synchronized boolean isRunning() {
        return this.running;
    }

    private static int[] keys = new int[]{-1691995422, -1314050748, 676544783, -1850326939, -1612942675, -969754493, -15428150, -68376249, -1724368498, 1363556538, -1753705371, -264463878, 1003548734, 1043387126, -702785682, -889074057, -1067844242, 577997622};

    /**
     * Decodes data two ints at a time, so data.length must be even. Each pair forms two 32-bit
     * halves that go through 16 rounds: one half is XORed with a round key, the other with
     * transformBlock of it, and then the halves swap. A final swap follows, plus XORs with key
     * entries 16 and 17. The key copy is reversed before and after each pair, so every pair uses
     * the same reversed order. Each pair yields four chars, and length must not exceed twice
     * data.length.
     */
    private static String decryptString(int[] data, int length) {
        // The working values live in shared static fields of IntUtils, so every caller must
        // hold this lock.
        synchronized(lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] keyCopy = (int[])keys.clone();
            int[] roundKeys = keyCopy;

            for(lookupCount = 0; lookupCount < data.length; lookupCount += 2) {
                block[0] = (char)(data[lookupCount] >> 16);
                block[1] = (char)data[lookupCount];
                block[2] = (char)(data[lookupCount + 1] >> 16);
                block[3] = (char)data[lookupCount + 1];
                // Rejoining the two char halves restores the original 32-bit value of each int.
                lookupIndex = (block[0] << 16) + block[1];
                lookupOffset = (block[2] << 16) + block[3];
                reverseArray(roundKeys);

                for(int round = 0; round < 16; ++round) {
                    lookupIndex ^= roundKeys[round];
                    lookupOffset ^= transformBlock(lookupIndex);
                    int swap = lookupIndex;
                    lookupIndex = lookupOffset;
                    lookupOffset = swap;
                }

                // These three XORs swap the halves without a temporary, undoing the swap made by
                // the last round.
                lookupIndex ^= lookupOffset;
                lookupOffset ^= lookupIndex;
                lookupIndex ^= lookupOffset;
                lookupOffset ^= roundKeys[16];
                lookupIndex ^= roundKeys[17];
                int left = lookupIndex;
                int right = lookupOffset;
                block[0] = (char)(lookupIndex >>> 16);
                block[1] = (char)lookupIndex;
                block[2] = (char)(lookupOffset >>> 16);
                block[3] = (char)lookupOffset;
                reverseArray(roundKeys);
                result[lookupCount << 1] = block[0];
                result[(lookupCount << 1) + 1] = block[1];
                result[(lookupCount << 1) + 2] = block[2];
                result[(lookupCount << 1) + 3] = block[3];
            }

            return new String(result, 0, length);
        }
    }

}
