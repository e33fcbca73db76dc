/*
 * Checks the values AndroidSystemInfo2Unity and AndroidWebViewInfo2Unity give the game against
 * Robolectric's shadows and the host's /proc/meminfo.
 */
package com.dalvivan.doctorbingojava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.webkit.WebView;

import com.dalvivan.doctorbingo.URLSchemeHandler;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityInfoTest {

    @Test
    public void systemInfoAnswersTheGame() throws Exception {
        URLSchemeHandler activity = Robolectric.buildActivity(URLSchemeHandler.class).setup().get();
        AndroidSystemInfo2Unity info = new AndroidSystemInfo2Unity();
        // Asked first, before anything else has looked up the Unity activity.
        assertEquals(new WebView(activity).getSettings().getUserAgentString(), info.GetWebViewInfo());

        PrintStream out = System.out;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Redirected to capture the Unity message ShowToast sends; restored before the asserts
        // run.
        System.setOut(new PrintStream(sent, true));
        try {
            assertTrue(info.ShowToast("bingo!"));
        } finally {
            System.setOut(out);
        }
        assertEquals("bingo!", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.toString().contains("Main Camera.FromAndroid(\"hello unity i'm android\")"));

        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 3221225472 bytes is 3 GiB; divided by 1048576 it gives the expected 3072.
        memory.availMem = 3221225472L;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertEquals(3072, info.getAvailMemory());

        try (BufferedReader meminfo = new BufferedReader(new FileReader("/proc/meminfo"))) {
            // The second token of the first /proc/meminfo line is a count in kB. The expected
            // value rounds it up to whole GiB and gives it in MiB: 16303452 kB / 1048576 is about
            // 15.55, ceil gives 16, and times 1024 gives 16384. The host must have /proc/meminfo.
            long kB = Long.parseLong(meminfo.readLine().split("\\s+")[1]);
            assertEquals((long) Math.ceil(kB / (1024.0 * 1024)) * 1024, info.getTotalMemory());
        }
        // Only a lower bound is checked for the app size.
        assertTrue(info.appSize() >= 0);
    }

    @Test
    public void webViewInfoUsesTheCallersContext() {
        AndroidWebViewInfo2Unity info = new AndroidWebViewInfo2Unity();
        // The caller supplies the context through the public field before asking.
        info.context = Robolectric.buildActivity(URLSchemeHandler.class).setup().get();
        assertEquals(new WebView(info.context).getSettings().getUserAgentString(), info.GetWebViewInfo());
    }
}
