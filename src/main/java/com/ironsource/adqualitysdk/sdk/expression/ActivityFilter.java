package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Which activities ViewMonitor covers with a touch overlay (excluded) or hooks view by view (included), by class
 * name; nothing in the code fills the lists.
 */
public final class ActivityFilter {

    private static final ActivityFilter instance = new ActivityFilter();

    /**
     * Both sets are read only inside the synchronized methods.
     */
    private final Set<String> excluded = new HashSet<>();

    private final Set<String> included = new HashSet<>();

    private ActivityFilter() {
    }

    public static ActivityFilter getInstance() {
        return instance;
    }

    /**
     * Matches the exact runtime class name, so a subclass of a listed activity does not match. A
     * null activity is never matched.
     */
    public final synchronized boolean isExcluded(Activity activity) {
        return activity != null && excluded.contains(activity.getClass().getName());
    }

    public final synchronized boolean isIncluded(Activity activity) {
        return activity != null && included.contains(activity.getClass().getName());
    }
}
