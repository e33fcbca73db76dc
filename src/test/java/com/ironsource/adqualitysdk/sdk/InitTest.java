/*
 * Runs initialize2 once with a live Unity activity and a recording init listener, then checks
 * which linkage error ends it. It then advances both loopers past the init timeout and checks that
 * the listener heard nothing.
 */
package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.expression.AppSession;
import com.ironsource.adqualitysdk.sdk.expression.TaskRunner;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InitTest {

    /**
     * initialize2 builds the engine's loader first; the loader's class set-up decodes a hidden string, which throws,
     * so the engine never starts and the init listener hears nothing, even past the init timeout.
     */
    @Test
    public void initialize2EndsAtTheLoadersHiddenStringAndTheListenerHearsNothing() {
        // Set before initialize2, as in SegmentTest and RevenueTest.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // Records each callback as text, so a failing check shows exactly what was heard.
        final List<String> heard = new ArrayList<>();
        UnityAdQualityBridge.setInitListener(new UnityISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                heard.add("success");
            }

            @Override
            public void adQualitySdkInitFailed(int error, String message) {
                heard.add("failed " + error);
            }
        });

        Throwable thrown = null;
        try {
            UnityAdQualityBridge.initialize2("app-key", "player-1", true, true, null, "unity", true);
        } catch (LinkageError e) {
            thrown = e;
        }
        // The first load fails with the decoder's exception; later loads of the same class only name the class.
        assertTrue(String.valueOf(thrown), thrown instanceof ExceptionInInitializerError
                ? thrown.getCause() instanceof ArrayIndexOutOfBoundsException
                        && "AdLoader".equals(simpleName(thrown.getCause().getStackTrace()[0].getClassName()))
                : thrown instanceof NoClassDefFoundError && thrown.getMessage().contains("AdLoader"));

        // Moves the main clock one millisecond past the init timeout, runs the background looper's
        // queue, then drains the main looper again so a callback posted back from either is
        // delivered before the check.
        ShadowLooper.idleMainLooper(AppSession.getInstance().getInitTimeout() + 1, TimeUnit.MILLISECONDS);
        shadowOf(TaskRunner.getBackgroundHandler().getLooper()).idle();
        ShadowLooper.idleMainLooper();
        assertEquals(new ArrayList<String>(), heard);
    }

    /**
     * Keeps the text after the last dot: "a.b.AdLoader" gives "AdLoader"; with no dot, lastIndexOf
     * is -1 and the whole name is kept. A nested class keeps its $ suffix, so it would not equal
     * AdLoader.
     */
    private static String simpleName(String className) {
        return className.substring(className.lastIndexOf('.') + 1);
    }
}
