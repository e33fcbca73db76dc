/*
 * Polls the system's running-task list on every tick and hands the top activity of each task whose
 * base activity belongs to this app's package to the shared matching logic in TaskWatcher.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class RunningTaskWatcher extends TaskWatcher {
    public RunningTaskWatcher(Context context, ScreenStateListener listener) {
        super(context, listener);
    }

    @Override
    public final void onTick() {
        // At most 10 tasks are requested, and the whole list is scanned on every 50 ms tick.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
        Iterator<ActivityManager.RunningTaskInfo> iterator = tasks.iterator();

        while(iterator.hasNext()) {
            ActivityManager.RunningTaskInfo info = iterator.next();
            // Whether a task counts is decided by its base activity's package, but the top
            // activity, which may differ, is what gets matched.
            if (info != null && this.matchesPackage(info.baseActivity.getPackageName())) {
                ComponentName baseActivity = info.baseActivity;
                this.onTopActivity(info.topActivity);
            }
        }

    }
}
