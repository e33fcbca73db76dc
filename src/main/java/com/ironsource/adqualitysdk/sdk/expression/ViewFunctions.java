/*
 * Exposes view lookups to expression argument lists, forwarding each to ViewUtils.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class ViewFunctions extends BaseFunction {
    public static WebView findWebView(List<Object> args) {
        final Activity activity = getArg(args,0, Activity.class);
        int containerResourceId = -1;
        String packagePrefix = null;
        List<String> excludeClasses = new ArrayList<>();

        // The optional arguments are positional and nested, each read only when all before it are
        // present; (activity, 7) searches container 7 with no prefix and no exclusions, while
        // (activity) keeps the container at -1.
        if (args.size() > 1) {
            containerResourceId = getArg(args, 1, Integer.class);
            if (args.size() > 2) {
                packagePrefix = getArg(args, 2, String.class);
                if (args.size() > 3) {
                    excludeClasses = getArg(args, 3, List.class);
                }
            }
        }

        return ViewUtils.findFirstView(activity, WebView.class, containerResourceId, excludeClasses, packagePrefix);
    }

    public static boolean isVisibleOnScreen(List<Object> args) {
        final View view = getArg(args, 0, View.class);
        return ViewUtils.isVisibleOnScreen(view);
    }

    public static <E extends View> E findView(List<Object> args) {
        final View root = getArg(args, 0, View.class);
        final Class<E> clazz = getArg(args, 1, Class.class);
        // The flag is unboxed into a boolean, so index 2 must hold a non-null Boolean.
        final boolean atLeastOneIterationOk = getArg(args, 2, Boolean.class);
        return ViewUtils.findFirstViewIn(root, clazz, atLeastOneIterationOk);
    }

    public static View getContentView(List<Object> args) {
        final Activity activity = getArg(args, 0, Activity.class);
        return ViewUtils.getContentView(activity);
    }
}
