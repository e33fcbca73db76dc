package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class ViewFunctions extends BaseFunction {
    public static WebView createWebView(List<Object> args) {
        final Activity activity = getArg(args,0, Activity.class);
        int index = -1;
        String adm = null;
        List<String> sizes = new ArrayList<>();

        if (args.size() > 1) {
            index = getArg(args, 1, Integer.class);
            if (args.size() > 2) {
                adm = getArg(args, 2, String.class);
                if (args.size() > 3) {
                    sizes = getArg(args, 3, List.class);
                }
            }
        }

        return ViewUtils.findFirstView(activity, WebView.class, index, sizes, adm);
    }

    public static boolean isViewAttached(List<Object> args) {
        final View view = getArg(args, 0, View.class);
        return ViewUtils.isVisibleOnScreen(view);
    }

    public static <E extends View> E findView(List<Object> args) {
        final View root = getArg(args, 0, View.class);
        final Class<E> clazz = getArg(args, 1, Class.class);
        final boolean all = getArg(args, 2, Boolean.class);
        return ViewUtils.findFirstViewIn(root, clazz, all);
    }

    public static View getRootView(List<Object> args) {
        final Activity activity = getArg(args, 0, Activity.class);
        return ViewUtils.getContentView(activity);
    }
}
