/*
 * start builds the manifest's launcher activity, sends it a second deep link and asks the two
 * system-info classes for their values. It then runs push and adQuality in that order, printing
 * each result and asserting nothing. push points the push.server property at a local HTTP server
 * and broadcasts a connected network. adQuality calls the ad-quality bridge and drains the main
 * looper and TaskRunner's background looper between steps. A failing init is caught and printed,
 * so the later steps still run.
 */
package com.dalvivan.doctorbingo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import com.dalvivan.doctorbingojava.AndroidSystemInfo2Unity;
import com.dalvivan.doctorbingojava.AndroidWebViewInfo2Unity;
import com.ironsource.adqualitysdk.sdk.expression.AppSession;
import com.ironsource.adqualitysdk.sdk.expression.TaskRunner;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge;
import com.pushwoosh.internal.network.h;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start (README: "Start"): Robolectric hosts the app. It launches the manifest's launcher
 * activity with the deep link given as -Dstart.uri, then plays the game's part with the inputs given in
 * -Dstart.args, printing what each Java entry point returns and every UnitySendMessage.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String uri = System.getProperty("start.uri", "bingo://start");
        // Defaults by position: 0 is the deep link for newIntent, 1 the toast text, 2 the segment
        // JSON for setSegment2 and 3 the app key for initialize2.
        String[] args = {"bingo://resumed", "hello",
                "{\"name\":\"Ann\",\"age\":31,\"gender\":\"female\",\"level\":7,\"isPaying\":1,\"userCreationDate\":1700000000000,\"guild\":\"red\"}",
                "game-app-key"};
        String[] given = System.getProperty("start.args", "").trim().split("\\s+");
        for (int i = 0; i < given.length && i < args.length && !given[i].isEmpty(); i++) {
            args[i] = given[i];
        }
        Context app = org.robolectric.RuntimeEnvironment.getApplication();

        // Needs an activity marked as launcher in the manifest; without one this intent is null
        // and setData throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch.setData(Uri.parse(uri));
        // The activity class comes from the intent's component, so whichever activity is the
        // launcher gets created, started and resumed here.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        System.out.println("launched " + controller.get().getClass().getName());
        System.out.println("URLSchemeHandler.getLaunchedURL() = " + URLSchemeHandler.getLaunchedURL());
        // URLSchemeHandlerTest expects getLaunchedURL to keep the launching link after a new
        // intent, so the two printed values should match.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(args[0])));
        System.out.println("after a new deep link, getLaunchedURL() = " + URLSchemeHandler.getLaunchedURL());

        AndroidSystemInfo2Unity systemInfo = new AndroidSystemInfo2Unity();
        System.out.println("ShowToast(\"" + args[1] + "\") = " + systemInfo.ShowToast(args[1]) + ", toast shows \"" + ShadowToast.getTextOfLatestToast() + "\"");
        System.out.println("getAvailMemory() = " + systemInfo.getAvailMemory());
        System.out.println("getTotalMemory() = " + systemInfo.getTotalMemory());
        System.out.println("appSize() = " + systemInfo.appSize());
        System.out.println("AndroidSystemInfo2Unity.GetWebViewInfo() = " + systemInfo.GetWebViewInfo());
        AndroidWebViewInfo2Unity webViewInfo = new AndroidWebViewInfo2Unity();
        // UnityInfoTest expects GetWebViewInfo to match a WebView built on this context, so the
        // field is set before the call.
        webViewInfo.context = controller.get();
        System.out.println("AndroidWebViewInfo2Unity.GetWebViewInfo() = " + webViewInfo.GetWebViewInfo());
        push(app);
        adQuality(args[2], args[3]);
    }

    /** The ad-quality library's part: the bridge's calls, one a job, as the game's scripts make them. */
    private static void adQuality(String segment, String appKey) {
        UnityAdQualityBridge.changeUserId2("player-1");
        System.out.println("UnityAdQualityBridge.changeUserId2(\"player-1\") returned");
        UnityAdQualityBridge.setUserConsent2(true);
        System.out.println("UnityAdQualityBridge.setUserConsent2(true) returned");
        // Set before initialize2 so any success or failure callback has a listener to reach.
        UnityAdQualityBridge.setInitListener(new UnityISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                System.out.println("init listener: adQualitySdkInitSuccess()");
            }

            @Override
            public void adQualitySdkInitFailed(int error, String message) {
                System.out.println("init listener: adQualitySdkInitFailed(" + error + ", \"" + message + "\")");
            }
        });
        try {
            UnityAdQualityBridge.initialize2(appKey, null, false, false, null, "unity", true);
            System.out.println("UnityAdQualityBridge.initialize2(\"" + appKey + "\", ..) returned");
        } catch (Throwable t) {
            System.out.println("UnityAdQualityBridge.initialize2(\"" + appKey + "\", ..) threw " + t
                    + (t.getCause() != null ? ", caused by " + t.getCause() + " at " + t.getCause().getStackTrace()[0] : ""));
        }
        Looper engine = TaskRunner.getBackgroundHandler().getLooper();
        // Moves the main clock to one millisecond past the init timeout so any timeout task is
        // due. The background looper then runs its queue, and the main looper is drained again for
        // anything posted back.
        ShadowLooper.idleMainLooper(AppSession.getInstance().getInitTimeout() + 1, TimeUnit.MILLISECONDS);
        Shadows.shadowOf(engine).idle();
        ShadowLooper.idleMainLooper();
        System.out.println("advanced the clock past the init timeout (" + AppSession.getInstance().getInitTimeout()
                + " ms); the init listener heard what is printed above, if anything");
        for (double revenue : new double[]{0.25, -1.0}) {
            String call = "UnityAdQualityBridge.sendCustomMediationRevenue2(ADMOB, INTERSTITIAL, \"main_menu\", " + revenue + ")";
            try {
                UnityAdQualityBridge.sendCustomMediationRevenue2(0, 1, "main_menu", revenue);
                // Robolectric gives Duration.ZERO as the next task time of an empty queue, so a
                // nonzero time means the call queued work on the engine's looper.
                boolean scheduled = !Shadows.shadowOf(engine).getNextScheduledTaskTime().isZero();
                System.out.println(call + " returned; " + (scheduled ? "a report is scheduled on the engine's thread" : "nothing was scheduled"));
            } catch (RuntimeException e) {
                System.out.println(call + " threw " + e + " at " + e.getStackTrace()[0]);
            }
        }
        // Cleared so the scan below sees only what setSegment2 and the following idle log.
        ShadowLog.clear();
        UnityAdQualityBridge.setSegment2(segment);
        Shadows.shadowOf(engine).idle();
        String sent = "nothing was sent (no engine)";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The last logged throwable wins; with none, the default message stands.
            if (item.throwable != null) {
                sent = "the event stopped at " + item.throwable + " at " + item.throwable.getStackTrace()[0];
            }
        }
        System.out.println("UnityAdQualityBridge.setSegment2(" + segment + ") returned; " + sent);
    }

    /** The push receiver's part: a local HTTP server plays the push server while stored requests are resent. */
    private static void push(Context app) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the URL; backlog 0
        // takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            System.out.println("push server got " + exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // Left set after the server stops; NetworkReceiverTest sets the same property and clears
        // it in tearDown.
        System.setProperty("push.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        h store = com.pushwoosh.a.y.d();
        // Two entries, each an endpoint name and a JSON body, as in NetworkReceiverTest, whose
        // assertions expect a connected broadcast to post them to the server as path and body.
        store.b("registerDevice", "{\"hwid\":\"start\"}");
        store.b("setTags", "{\"level\":3}");
        System.out.println("push store holds " + store.a().size() + " request(s); connectivity broadcast with a connected network");
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Drained so the broadcast is delivered before the count is printed again.
        ShadowLooper.idleMainLooper();
        System.out.println("push store still holds " + store.a().size() + " request(s)");
        server.stop(0);
    }
}
