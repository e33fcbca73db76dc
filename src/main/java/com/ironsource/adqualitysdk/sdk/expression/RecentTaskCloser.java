/*
 * On each tick, scans this app's tasks and passes onTopActivity the top activity of every task
 * whose base activity's package satisfies matchesPackage.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

public final class RecentTaskCloser extends TaskWatcher {

    public RecentTaskCloser(Context context, ScreenStateListener screenStateListener) {
        super(context, screenStateListener);
    }

    @Override
    public final void onTick() {
        for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            // Tasks without info or without a base activity are skipped, as are those whose base
            // package does not match.
            if (taskInfo == null || taskInfo.baseActivity == null || !matchesPackage(taskInfo.baseActivity.getPackageName()))
                continue;
            ComponentName baseActivity = taskInfo.baseActivity;
            onTopActivity(taskInfo.topActivity);
        }
    }
}
