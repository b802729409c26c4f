/*
 * Gives each test a fresh local HTTP server and a MainActivity wired to it. startServer binds a
 * free port and records every request URI. It answers /config with configAnswer and every other
 * path with payAnswer, all with httpStatus, and points edog.server at the port so that ApiService
 * reaches it. launch, close and tearDown bracket each activity, and waitFor, fix and navi drive it
 * through the same helpers that AppLauncher uses.
 */
package net.velrinix.edog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.agconnect.auth.AGConnectAuth;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity against the test's own server, whose answers each test may set. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    HttpServer server;
    /**
     * These answers are volatile because the server thread reads them while the test thread
     * changes them.
     */
    volatile String configAnswer = "{\"config\":{\"ad\":0}}";
    volatile String payAnswer = "{\"status\":0}";
    volatile int httpStatus = 200;
    /**
     * A CopyOnWriteArrayList lets the server thread add entries while a test streams over the
     * list.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when setting edog.server.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] body = (exchange.getRequestURI().getPath().equals("/config") ? configAnswer : payAnswer)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(httpStatus, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The trailing slash is required for a Retrofit base URL, so config resolves to /config.
        System.setProperty("edog.server", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        close();
        server.stop(0);
        // Signing out and restoring fill keep one test's user and ad state from reaching the next
        // test.
        AGConnectAuth.getInstance().signOut();
        TTAdSdk.fill = true;
    }

    /** Launches with location granted, so location and the config request start at once. */
    MainActivity launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    void close() {
        // The destroyed check lets tearDown run after a test has already closed its activity.
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    static void waitFor(BooleanSupplier condition) {
        // Polls for up to 5 s, one run(0) cycle at a time, and then asserts, so a timeout fails
        // with the condition still false.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppLauncher.run(0);
        }
        assertTrue(condition.getAsBoolean());
    }

    AMap map() {
        return ((MapView) activity.findViewById(R.id.mapView)).getMap();
    }

    void fix(double lat, double lng, float speed, float bearing) {
        AppLauncher.drive(activity.getSystemService(LocationManager.class), lat, lng, speed, bearing);
    }

    static void navi(Consumer<AMapNaviListener> report) throws Exception {
        // Calls the report on every listener registered with the navi singleton, the way the
        // engine would.
        for (AMapNaviListener listener : AMapNavi.getInstance(RuntimeEnvironment.getApplication()).getNaviListeners()) {
            report.accept(listener);
        }
    }
}
