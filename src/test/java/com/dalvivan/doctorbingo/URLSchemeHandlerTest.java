/*
 * Builds URLSchemeHandler from the package's launch intent and checks the static launched URL it
 * keeps and the messages it prints on a new intent.
 */
package com.dalvivan.doctorbingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class URLSchemeHandlerTest {

    /**
     * Data may be null; setup runs create, start and resume, so the activity has already seen the
     * intent when this returns.
     */
    private static ActivityController<URLSchemeHandler> launch(Uri data) {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dalvivan.doctorbingo");
        intent.setData(data);
        return Robolectric.buildActivity(URLSchemeHandler.class, intent).setup();
    }

    @Test
    public void launchedUrlIsTheLaunchingDeepLinkOrEmpty() {
        launch(Uri.parse("bingo://room/7"));
        assertEquals("bingo://room/7", URLSchemeHandler.getLaunchedURL());
        // A later launch overwrites the value from an earlier one, and a launch without data
        // leaves an empty string, not null.
        launch(null);
        assertEquals("", URLSchemeHandler.getLaunchedURL());
    }

    @Test
    public void newIntentSendsResumedToUnityAndKeepsTheLaunchUrl() {
        ActivityController<URLSchemeHandler> controller = launch(Uri.parse("bingo://start"));
        PrintStream out = System.out;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Captures what the activity prints for each Unity message; restored in finally so a
        // throwing newIntent cannot leave stdout redirected.
        System.setOut(new PrintStream(sent, true));
        try {
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("bingo://prize")));
            // An intent with no data must send an empty argument.
            controller.newIntent(new Intent(Intent.ACTION_VIEW));
        } finally {
            System.setOut(out);
        }
        assertTrue(sent.toString().contains("DeepLinkManager.Resumed(\"bingo://prize\")"));
        assertTrue(sent.toString().contains("DeepLinkManager.Resumed(\"\")"));
        assertEquals("bingo://start", URLSchemeHandler.getLaunchedURL());
    }
}
