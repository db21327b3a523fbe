/*
 * Tests that MainActivity fetches a JSON redirect config over HTTP at launch and acts on it. A
 * redirect with status 1 finishes the list and opens UpdateActivity with its link, status 0 keeps
 * the user on the list, and bad or failed answers show a toast. A local HttpServer answers every
 * path with the current body and status and counts requests. Before each test, reflection points
 * BaseAdActivity's static config URL at that server, and background tasks are made to run inline
 * so the fetch ends within launch.
 */
package music.piano.gooba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/** The remote config, served from 127.0.0.1, and the update screen. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private HttpServer server;
    /**
     * Body sent for every request; launch sets it before the activity fetches.
     */
    private String body;
    /**
     * Status sent with the body; a test may change it before launch to make the fetch fail.
     */
    private int status = 200;
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    @SuppressWarnings("deprecation")
    public void serveConfig() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the config
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] answer = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // configUrl is a private static field, so it is set by reflection, and each test sets it
        // again with the new server's port.
        Field configUrl = BaseAdActivity.class.getDeclaredField("configUrl");
        configUrl.setAccessible(true);
        configUrl.set(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/redirect.json");
        // Running AsyncTask work on the calling thread makes the fetch and its result handling
        // finish during launch, before any assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private MainActivity launch(String config) {
        body = config;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static UpdateActivity update(Intent intent) {
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        // The update button is clicked at once, so tests only inspect what it started.
        update.findViewById(R.id.update).performClick();
        return update;
    }

    @Test
    public void lastRedirectWithStatusOneOpensUpdateWhoseButtonOpensLink() {
        // With two entries, status 0 then status 1, the link passed on is the last entry's, whose
        // status is 1.
        MainActivity activity = launch("{\"redirect\":[{\"status\":\"0\",\"link\":\"https://old.test/a\"},"
                + "{\"status\":\"1\",\"link\":\"https://new.test/b\"}]}");
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://new.test/b", intent.getStringExtra("link"));

        UpdateActivity update = update(intent);
        Intent view = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://new.test/b", view.getDataString());
        // With no store app installed, the link opens with no package set and the update screen
        // stays open.
        assertNull(view.getPackage());
        assertFalse(update.isFinishing());
    }

    @Test
    public void updateOpensLinkInStoreAppWhenInstalled() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Once the store package is installed, the update button targets it and then finishes the
        // screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        UpdateActivity update = update(new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)
                .putExtra("link", "https://new.test/b"));
        Intent view = shadowOf(update).getNextStartedActivity();
        assertEquals("com.android.vending", view.getPackage());
        assertEquals("https://new.test/b", view.getDataString());
        assertTrue(update.isFinishing());
    }

    @Test
    public void statusZeroKeepsUserHere() {
        MainActivity activity = launch("{\"redirect\":[{\"status\":\"0\",\"link\":\"https://new.test/b\"}]}");
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void badJsonToastsParsingError() {
        launch("not json");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error: "));
    }

    @Test
    public void noAnswerToastsThatNoJsonCame() {
        // A 500 with an empty body makes the activity report that no JSON arrived.
        status = 500;
        launch("");
        assertEquals("Couldn't get json from server.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkNothingIsFetched() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch("{\"redirect\":[{\"status\":\"1\",\"link\":\"https://new.test/b\"}]}");
        // The server saw no request, so the fetch is skipped entirely when offline.
        assertEquals(0, requests.get());
    }
}
