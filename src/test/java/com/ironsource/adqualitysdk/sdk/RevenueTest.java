package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.expression.TaskRunner;
import com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevenueTest {

    // initialize2 stops at AdLoader's hidden static table before the engine and its revenue reporter exist,
    // so the bridge's revenue reaches no reporter: the call returns and nothing is scheduled.
    @Test
    public void revenueAfterTheFailedInitializeReachesNoReporter() {
        // An activity is given so that initialize2 gets as far as the loader.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        assertThrows(LinkageError.class,
                () -> UnityAdQualityBridge.initialize2("app-key", null, false, false, null, "unity", false));
        Looper background = TaskRunner.getBackgroundHandler().getLooper();
        // Drains whatever initialize2 queued, so the check below sees only what the revenue call
        // scheduled.
        shadowOf(background).idle();

        UnityAdQualityBridge.sendCustomMediationRevenue2(0 /* ADMOB */, 1 /* INTERSTITIAL */, "main_menu", 0.5);

        // Duration.ZERO means nothing is queued on the background looper.
        assertEquals(Duration.ZERO, shadowOf(background).getNextScheduledTaskTime());
    }
}
