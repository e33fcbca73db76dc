/*
 * Searches Android view hierarchies for views of a given class and maps views back to their
 * hosting Activity. findFirstView, findViews, findFirstViewIn and findViewsIn all lead into
 * findViewsRecursive, which walks children depth-first and applies the class, id, excluded-name
 * and package-prefix tests in matchesView. Activity searches first try an optional container id,
 * then the hierarchy above the content view. Matches are appended to a list the caller supplies.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {
    /**
     * Scratch rectangle reused by every isVisibleOnScreen call; its contents mean nothing between
     * calls.
     */
    private static Rect tempRect = new Rect();

    /**
     * Looks up id 16908290, the value of android.R.id.content; null when the activity has no such
     * view.
     */
    public static View getContentView(Activity activity) {
        return activity.findViewById(16908290);
    }

    /**
     * Runs the activity search in first-match mode and returns the first hit or null. The
     * container id is tried first, and -1 skips it; when onlyAppPackageInclude is not null, only
     * views whose class name starts with it count.
     */
    public static <E extends View> E findFirstView(Activity activity, Class<E> cls, int containerResourceId, List<String> excludeClasses, String onlyAppPackageInclude) {
        List<E> container = new ArrayList<>();
        findViewsInActivity(activity, cls, containerResourceId, onlyAppPackageInclude, true, false, null, excludeClasses, container);
        return container.size() > 0 ? container.get(0) : null;
    }

    /**
     * Collects every match under the window top of the content view, with no container id and no
     * package filter; when atLeastOneIterationOk is true the children of a matching view are
     * searched too.
     */
    public static <E extends View> void findViews(Activity activity, Class<E> cls, boolean atLeastOneIterationOk, List<Integer> filterList, List<String> excludeClasses, List<E> container) {
        findViewsInActivity(activity, cls, -1, null, false, atLeastOneIterationOk, filterList, excludeClasses, container);
    }

    /**
     * With a container id, the view found by that id is tested by class alone, none of the other
     * filters, and then its subtree is searched; in first-match mode a hit there ends the search.
     * A missing container view adds nothing, since null fails both isInstance and the ViewGroup
     * test.
     */
    public static <E extends View> void findViewsInActivity(Activity activity, Class<E> targetClass, int containerResourceId, String onlyAppPackageInclude, boolean justReturnTheFirst, boolean atLeastOneIterationOk, List<Integer> filterIdList, List<String> excludeClasses, List<E> container) {
        if (containerResourceId != -1) {
            View view = activity.findViewById(containerResourceId);
            if (targetClass.isInstance(view)) {
                container.add(targetClass.cast(view));
                if (justReturnTheFirst) {
                    return;
                }
            }
            findViewsRecursive(view, targetClass, onlyAppPackageInclude, justReturnTheFirst, atLeastOneIterationOk, filterIdList, excludeClasses, container);
            if (container.size() > 0 && justReturnTheFirst) {
                return;
            }
        }
        // Reached when no container id was given, in collect-all mode, or when first-match mode
        // found nothing under the container.
        View contentView = activity.findViewById(16908290);
        if (contentView != null) {
            findViewsInRoot(contentView, targetClass, onlyAppPackageInclude, justReturnTheFirst, atLeastOneIterationOk, filterIdList, excludeClasses, container);
        }
    }

    /**
     * Climbs from root while the parent is a ViewGroup and searches from the topmost one, so views
     * outside the content view but in the same window are covered too. The view searched from is
     * never tested itself, only its descendants.
     */
    private static <E extends View> void findViewsInRoot(View root, Class<E> targetClass, String onlyAppPackageInclude, boolean justReturnTheFirst, boolean atLeastOneIterationOk, List<Integer> filterIdList, List<String> excludeClasses, List<E> container) {
        View view = root;
        while (view.getParent() != null && (view.getParent() instanceof ViewGroup)) {
            view = (View) view.getParent();
        }
        findViewsRecursive(view, targetClass, onlyAppPackageInclude, justReturnTheFirst, atLeastOneIterationOk, filterIdList, excludeClasses, container);
    }

    /**
     * First-match search below searchIn with no id, class-name or package filters; searchIn itself
     * is not tested.
     */
    public static <E extends View> E findFirstViewIn(View searchIn, Class<E> targetViewClass, boolean atLeastOneIterationOk) {
        List<E> container = new ArrayList<>();
        findViewsIn(searchIn, targetViewClass, true, atLeastOneIterationOk, null, null, container);
        if (container.isEmpty()) {
            return null;
        }
        return targetViewClass.cast(container.get(0));
    }

    public static <E extends View> void findViewsIn(View searchIn, Class<E> targetViewClass, boolean justReturnTheFirst, boolean atLeastOneIterationOk, List<Integer> filterList, List<String> excludeClasses, List<E> container) {
        findViewsRecursive(searchIn, targetViewClass, null, justReturnTheFirst, atLeastOneIterationOk, filterList, excludeClasses, container);
    }

    /**
     * Depth-first over children in index order. A matching child is added; in first-match mode the
     * walk stops there, otherwise its subtree is explored only when atLeastOneIterationOk is true,
     * so by default matches nested inside matches are skipped. A child that does not match is
     * always descended into. A searchIn that is not a ViewGroup, null included, adds nothing.
     */
    public static <E extends View> void findViewsRecursive(View searchIn, Class<E> targetViewClass, String onlyAppPackageInclude, boolean justReturnTheFirst, boolean atLeastOneIterationOk, List<Integer> filterList, List<String> excludeClasses, List<E> container) {
        if (searchIn instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) searchIn;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                if (matchesView(view, targetViewClass, onlyAppPackageInclude, filterList, excludeClasses)) {
                    container.add(targetViewClass.cast(view));
                    // This return leaves only the current level; the levels above stop because
                    // they check the container size after each recursive call.
                    if (justReturnTheFirst) {
                        return;
                    }
                    if (atLeastOneIterationOk) {
                        findViewsRecursive(view, targetViewClass, onlyAppPackageInclude, justReturnTheFirst, atLeastOneIterationOk, filterList, excludeClasses, container);
                    }
                } else {
                    findViewsRecursive(view, targetViewClass, onlyAppPackageInclude, justReturnTheFirst, atLeastOneIterationOk, filterList, excludeClasses, container);
                    if (container != null && container.size() > 0 && justReturnTheFirst) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * All four tests must pass: the view is an instance of targetViewClass, its id is in
     * filterList when that list is non-empty, its runtime class name is not in excludeClasses, and
     * that name starts with onlyAppPackageInclude when one is given. Exclusion compares exact
     * class names, so a subclass of an excluded class still matches.
     */
    public static <E extends View> boolean matchesView(View view, Class<E> targetViewClass, String onlyAppPackageInclude, List<Integer> filterList, List<String> excludeClasses) {
        return targetViewClass.isInstance(view) && (isNullOrEmpty(filterList) || filterList.contains(view.getId())) && !isExcludedClass(excludeClasses, view) && (onlyAppPackageInclude == null || view.getClass().getName().startsWith(onlyAppPackageInclude));
    }

    private static boolean isNullOrEmpty(List<Integer> filterIdList) {
        return filterIdList == null || filterIdList.isEmpty();
    }

    private static boolean isExcludedClass(List<String> excludeClasses, View view) {
        return excludeClasses != null && excludeClasses.contains(view.getClass().getName());
    }

    /**
     * Climbs while the parent is a View and returns the last View reached, stopping at a null
     * parent or one that is not a View.
     */
    public static View getRootView(View searchIn) {
        View searchInView = searchIn;
        while (searchInView.getParent() instanceof View) {
            searchInView = (View) searchInView.getParent();
        }
        return searchInView;
    }

    /**
     * Climbs to the nearest ancestor with id 16908290, or to the topmost View when there is none,
     * then unwraps its Context through ContextWrapper base contexts until an Activity appears. If
     * none does, it looks up 16908290 below the original view and uses that view's context
     * directly, without unwrapping. A null view gives null.
     */
    public static Activity getActivity(View view) {
        if (view != null) {
            View idParent = view;
            while (idParent.getId() != 16908290 && (idParent.getParent() instanceof View)) {
                idParent = (View) idParent.getParent();
            }
            for (Context rContext = idParent.getContext(); rContext instanceof ContextWrapper; rContext = ((ContextWrapper) rContext).getBaseContext()) {
                if (rContext instanceof Activity) {
                    return (Activity) rContext;
                }
            }
            if (view != null) {
                View idView = view.findViewById(16908290);
                if (idView != null && (idView.getContext() instanceof Activity)) {
                    return (Activity) idView.getContext();
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * The result is getGlobalVisibleRect's answer, true when some part of the view is visible in
     * window coordinates; getHitRect only fills tempRect, which getGlobalVisibleRect then
     * overwrites.
     */
    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(tempRect);
        return view.getGlobalVisibleRect(tempRect);
    }
}
