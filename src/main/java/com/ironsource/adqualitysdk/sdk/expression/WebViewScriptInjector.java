/*
 * Fills a script template from a shared AdConfig2 and loads the result into a WebView. setConfig
 * stores the config in a static field. buildScript takes the config's template and replaces four
 * runtime-decoded regex patterns, in order, with the session id, the config secret, the ad id or
 * nothing depending on debug, and the script given to the constructor. inject passes the finished
 * string to UrlLoadHandler.load and reports any exception through ErrorReporter. decode shares its
 * lock and scratch fields with the copy in DeviceInfoBuilder.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.regex.Matcher;

public final class WebViewScriptInjector {
    private final String script;
    private final boolean debug;
    /**
     * Static, so setConfig changes the template and values used by every injector; only
     * buildScript reads it.
     */
    private static AdConfig2 config;

    public WebViewScriptInjector(String script, boolean debug) {
        this.script = script;
        this.debug = debug;
    }

    public final void inject(WebView webView) {
        int i = cursor + 63;
        auxCursor = i % 128;
        // Building and loading share one try, so a null config, a failing replaceAll or a load
        // error is reported instead of reaching the caller.
        try {
            if (i % 2 != 0) {
                UrlLoadHandler.load(webView, buildScript());
                return;
            }
            UrlLoadHandler.load(webView, buildScript());
            int length = ((Object[]) null).length;
        } catch (Exception e) {
            float maxVolume = AudioTrack.getMaxVolume();
            // The report gets two decoded strings. The second is followed by the exception's
            // localized message, and a null message appears as the text null.
            ErrorReporter.report(decode(17 - Color.green(0), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 239,
                    "", 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6), false).intern(),
                    decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 31, 232 - TextUtils.indexOf("", "", 0, 0),
                    "", Color.argb(0, 0, 0, 0) + 23, false).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Stores config for all instances; call it before inject, since buildScript reads config
     * without a null check.
     */
    public static void setConfig(AdConfig2 config) {
        int i = cursor + 107;
        auxCursor = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        WebViewScriptInjector.config = config;
        if (i1 != 0) {
            int i3 = 17 / 0;
        }
        int i2 = auxCursor + 35;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            ((WebViewScriptInjector) null).superHashCode();
        }
    }

    /**
     * Applies four regex replacements in order. The instance script is inserted last, so its text
     * is never scanned by the earlier patterns, while values inserted earlier can still be matched
     * by later ones.
     */
    private String buildScript() {
        int i = auxCursor + 1;
        cursor = i % 128;
        int i1 = i % 2;
        String baseScript = config.getTemplate();
        float length = PointF.length(0.0F, 0.0F);
        // Matcher.quoteReplacement makes any dollar sign or backslash in the inserted value
        // literal instead of a group reference.
        String script1 = baseScript.replaceAll(decode(AndroidCharacter.getMirror('0') - 25,
                222 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                "", 54 - AndroidCharacter.getMirror('0'), true).intern(),
                (Matcher.quoteReplacement(getAppKey())));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        String script2 = script1.replaceAll(decode(
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 18,
                225 - View.MeasureSpec.getSize(0),
                "", 3 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), false).intern(),
                (Matcher.quoteReplacement(config.getSecret())));
        String script3;
        // With debug on, the ad id from config fills its pattern; otherwise the matching text is
        // replaced with an empty string, so no ad id is inserted.
        if (debug) {
            int i5 = auxCursor + 111;
            cursor = i5 % 128;
            int i6 = i5 % 2;
            script3 = script2.replaceAll(decode(16 - KeyEvent.keyCodeFromString(""), TextUtils.lastIndexOf("", '0') + 227,
                    "", TextUtils.indexOf("", "") + 8, false).intern(),
                    (Matcher.quoteReplacement(config.getAdId())));
        } else {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            script3 = script2.replaceAll(decode(View.combineMeasuredStates(0, 0) + 16,
                    227 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    "", 8 - KeyEvent.keyCodeFromString(""), false).intern(), "");
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        String script4 = script3.replaceAll(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 20,
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 222,
                "", 16 - Color.red(0), false).intern(),
                (Matcher.quoteReplacement(script)));
        return script4;
    }


    /**
     * Returns the id of the current AppSession session, read fresh on each call.
     */
    private static String getAppKey() {
        int i = cursor + 53;
        auxCursor = i % 128;
        String appKey;
        if (i % 2 != 0) {
            appKey = AppSession.getInstance().getSession().getId();
        } else {
            appKey = AppSession.getInstance().getSession().getId();
            ((WebViewScriptInjector) null).superHashCode();
        }
        return appKey;
    }

    private static int auxCursor = 1;
    private static int cursor;
    private static int xorKey = 140;

    // Decodes an obfuscated string: shifts every char, rotates the result by direction and optionally reverses it.
    private static String decode(int length, int shift, String dataString, int direction, boolean reverse) {
        // Locks the same SharedScratch object as DeviceInfoBuilder.decode, since both work on its
        // static scratch fields.
        synchronized (SharedScratch.lock) {
            char[] dataArray = dataString != null ? dataString.toCharArray() : null;
            char[] resultChars = new char[length];
            SharedScratch.scratchB = 0;
            while (SharedScratch.scratchB < length) {
                SharedScratch.scratchA = dataArray[SharedScratch.scratchB];
                resultChars[SharedScratch.scratchB] = (char) (SharedScratch.scratchA + shift);
                // Same per-char transform as in DeviceInfoBuilder, but subtracting this class's
                // xorKey, 140.
                resultChars[SharedScratch.scratchB] -= xorKey;
                SharedScratch.scratchB++;
            }

            if (direction > 0) {
                SharedScratch.scratchC = direction;
                char[] temp = new char[length];
                System.arraycopy(resultChars, 0, temp, 0, length);
                System.arraycopy(temp, 0, resultChars, length - SharedScratch.scratchC, SharedScratch.scratchC);
                System.arraycopy(temp, SharedScratch.scratchC, resultChars, 0, length - SharedScratch.scratchC);
            }

            if (reverse) {
                char[] temp = new char[length];
                SharedScratch.scratchB = 0;
                while (SharedScratch.scratchB < length) {
                    temp[SharedScratch.scratchB] = resultChars[length - SharedScratch.scratchB - 1];
                    SharedScratch.scratchB++;
                }
                resultChars = temp;
            }

            return new String(resultChars);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
