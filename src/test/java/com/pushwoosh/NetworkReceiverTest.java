/*
 * Runs a local HTTP server as the push server and fills the store from y.d() through b. It then
 * broadcasts a connectivity change and checks which bodies the server got and how many entries a()
 * still lists.
 */
package com.pushwoosh;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pushwoosh.internal.network.a;
import com.pushwoosh.internal.network.h;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkReceiverTest {
    /**
     * Written on the server's handler threads and read on the test thread, hence a copy-on-write
     * list.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the test thread sets it and the server's handler reads it.
     */
    private volatile int status = 200;
    private HttpServer server;
    private final h store = com.pushwoosh.a.y.d();

    @Before
    public void setUp() throws Exception {
        // Every count in the tests starts from zero, so this loop must leave a() without entries
        // from earlier tests.
        for (a request : store.a()) {
            store.a(request.a());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Replies with whatever status the test last set, and -1 for no response body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("push.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Cleared so later code in the run does not see a stopped server's address.
        System.clearProperty("push.server");
    }

    private void broadcast(boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Drains the main looper so the broadcast is handled before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void connectedBroadcastSendsStoredRequestsAndEmptiesStore() {
        store.b("registerDevice", "{\"hwid\":\"1\"}");
        store.b("setTags", "{\"level\":3}");
        broadcast(true);
        // Paths and bodies arrive in the order the entries were stored.
        assertEquals(List.of("/registerDevice {\"hwid\":\"1\"}", "/setTags {\"level\":3}"), received);
        assertEquals(0, store.a().size());
    }

    @Test
    public void serverErrorDropsRequestAndUnreachableServerKeepsIt() {
        status = 500;
        store.b("setTags", "{\"level\":3}");
        broadcast(true);
        assertEquals(1, received.size());
        // A 500 reply still removes the entry: the server got it once and a() is empty.
        assertEquals(0, store.a().size());

        server.stop(0);
        a request = store.b("setTags", "{\"level\":4}");
        broadcast(true);
        // With the server stopped nothing new arrives, and a() holds just the entry b returned.
        assertEquals(1, received.size());
        assertEquals(List.of(request), store.a());
    }

    @Test
    public void noConnectedNetworkSendsNothing() {
        store.b("setTags", "{\"level\":3}");
        broadcast(false);
        // Without a connected network nothing reaches the server and the entry stays.
        assertEquals(0, received.size());
        assertEquals(1, store.a().size());
    }
}
