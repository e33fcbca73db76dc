package com.dalvivan.doctorbingo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.dalvivan.doctorbingojava.AndroidSystemInfo2Unity;
import com.dalvivan.doctorbingojava.AndroidWebViewInfo2Unity;
import com.pushwoosh.internal.network.h;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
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
        String uri = System.getProperty("start.uri", "doctorbingo://start");
        String[] args = (System.getProperty("start.args", "").trim() + " doctorbingo://resumed hello").trim().split("\\s+");
        Context app = org.robolectric.RuntimeEnvironment.getApplication();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch.setData(Uri.parse(uri));
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        System.out.println("launched " + controller.get().getClass().getName());
        System.out.println("URLSchemeHandler.getLaunchedURL() = " + URLSchemeHandler.getLaunchedURL());
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(args[0])));
        System.out.println("after a new deep link, getLaunchedURL() = " + URLSchemeHandler.getLaunchedURL());

        AndroidSystemInfo2Unity systemInfo = new AndroidSystemInfo2Unity();
        System.out.println("ShowToast(\"" + args[1] + "\") = " + systemInfo.ShowToast(args[1]) + ", toast shows \"" + ShadowToast.getTextOfLatestToast() + "\"");
        System.out.println("getAvailMemory() = " + systemInfo.getAvailMemory());
        System.out.println("getTotalMemory() = " + systemInfo.getTotalMemory());
        System.out.println("appSize() = " + systemInfo.appSize());
        System.out.println("AndroidSystemInfo2Unity.GetWebViewInfo() = " + systemInfo.GetWebViewInfo());
        AndroidWebViewInfo2Unity webViewInfo = new AndroidWebViewInfo2Unity();
        webViewInfo.context = controller.get();
        System.out.println("AndroidWebViewInfo2Unity.GetWebViewInfo() = " + webViewInfo.GetWebViewInfo());
        push(app);
        // ad quality: the bridge's calls go here
        com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge.changeUserId2("player-1");
        System.out.println("UnityAdQualityBridge.changeUserId2(\"player-1\") returned");
        com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge.setUserConsent2(true);
        System.out.println("UnityAdQualityBridge.setUserConsent2(true) returned");
        String appKey = args.length > 3 ? args[3] : "doctorbingo-app-key";
        com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge.setInitListener(new com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener() {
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
            com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge.initialize2(appKey, null, false, false, null, "unity", true);
            System.out.println("UnityAdQualityBridge.initialize2(\"" + appKey + "\", ..) returned");
        } catch (Throwable t) {
            System.out.println("UnityAdQualityBridge.initialize2(\"" + appKey + "\", ..) threw " + t + (t.getCause() != null ? ", caused by " + t.getCause() + " at " + t.getCause().getStackTrace()[0] : ""));
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(com.ironsource.adqualitysdk.sdk.expression.AppSession.getInstance().getInitTimeout() + 1, java.util.concurrent.TimeUnit.MILLISECONDS);
        org.robolectric.Shadows.shadowOf(com.ironsource.adqualitysdk.sdk.expression.TaskRunner.getBackgroundHandler().getLooper()).idle();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println("advanced the clock past the init timeout (" + com.ironsource.adqualitysdk.sdk.expression.AppSession.getInstance().getInitTimeout() + " ms); the init listener heard what is printed above, if anything");
        for (double revenue : new double[]{0.25, -1.0}) {
            String call = "UnityAdQualityBridge.sendCustomMediationRevenue2(ADMOB, INTERSTITIAL, \"main_menu\", " + revenue + ")";
            try {
                com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge.sendCustomMediationRevenue2(0, 1, "main_menu", revenue);
                boolean scheduled = !org.robolectric.Shadows.shadowOf(com.ironsource.adqualitysdk.sdk.expression.TaskRunner.getBackgroundHandler().getLooper())
                        .getNextScheduledTaskTime().isZero();
                System.out.println(call + " returned; " + (scheduled ? "a report is scheduled on the engine's thread" : "nothing was scheduled"));
            } catch (RuntimeException e) {
                System.out.println(call + " threw " + e + " at " + e.getStackTrace()[0]);
            }
        }
        String segment = args.length > 2 ? args[2]
                : "{\"name\":\"Ann\",\"age\":31,\"gender\":\"female\",\"level\":7,\"isPaying\":1,\"userCreationDate\":1700000000000,\"guild\":\"red\"}";
        org.robolectric.shadows.ShadowLog.clear();
        com.ironsource.adqualitysdk.sdk.unity.internal.UnityAdQualityBridge.setSegment2(segment);
        org.robolectric.Shadows.shadowOf(com.ironsource.adqualitysdk.sdk.expression.TaskRunner.getBackgroundHandler().getLooper()).idle();
        String sent = "nothing was sent (no engine)";
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
            if (item.throwable != null) {
                sent = "the event stopped at " + item.throwable + " at " + item.throwable.getStackTrace()[0];
            }
        }
        System.out.println("UnityAdQualityBridge.setSegment2(" + segment + ") returned; " + sent);
    }

    /** The push receiver's part: a local HTTP server plays the push server while stored requests are resent. */
    private static void push(Context app) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            System.out.println("push server got " + exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("push.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        h store = com.pushwoosh.a.y.d();
        store.b("registerDevice", "{\"hwid\":\"start\"}");
        store.b("setTags", "{\"level\":3}");
        System.out.println("push store holds " + store.a().size() + " request(s); connectivity broadcast with a connected network");
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        System.out.println("push store still holds " + store.a().size() + " request(s)");
        server.stop(0);
    }
}
