/*
 * Each test first runs an initialize2 that must fail with a LinkageError, then calls setSegment2
 * with System.err captured and checks what it printed.
 */
package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge;
import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SegmentTest {

    @Before
    public void initialize2() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            UnityAdQualityBridge.initialize2("app-key", "player-1", true, false, null, "unity", false);
            // fail throws an AssertionError, which the LinkageError catch does not take, so a
            // successful initialize2 fails the set-up.
            fail("initialize2 built an engine");
        } catch (LinkageError expected) {
            // AdLoader's hidden-string decoder throws while the class loads: the facade keeps no engine.
        }
    }

    private static String setSegment2(String json) {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        // Autoflush makes printed stack traces land in the buffer; the stream is restored in
        // finally even if setSegment2 throws.
        System.setErr(new PrintStream(err, true));
        try {
            UnityAdQualityBridge.setSegment2(json);
        } finally {
            System.setErr(old);
        }
        return err.toString();
    }

    @Test
    public void setSegment2HandsTheParsedSegmentToTheFacadeWhichHasNoEngineToSendIt() {
        String err = setSegment2("{\"name\":\"Ann\",\"age\":31,\"gender\":\"female\",\"level\":7,"
                + "\"isPaying\":1,\"userCreationDate\":1700000000000,\"guild\":\"red\"}");

        // Nothing on stderr means the JSON parsed and no stack trace was printed.
        assertEquals("", err);
    }

    @Test
    public void malformedSegmentJsonPrintsItsStackTraceAndSendsNothing() {
        String err = setSegment2("{\"name\": ");

        // The call returns normally; only the printed stack trace shows the parse failure.
        assertTrue(err.contains("org.json.JSONException"));
    }
}
