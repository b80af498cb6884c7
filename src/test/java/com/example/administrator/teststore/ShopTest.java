package com.example.administrator.teststore;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Base of the app's tests: a fresh stand-in shop server per test, and the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    protected ShopServer server;
    private HttpServer fake;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("teststore.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("teststore.server");
        server.stop();
        if (fake != null) {
            fake.stop(0);
        }
    }

    /** Points the app at a loopback server that answers every post with this body and HTTP 200, as a broken server may. */
    protected void replyWith(String body) throws IOException {
        if (fake == null) {
            fake = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            fake.start();
        } else {
            fake.removeContext("/");
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        fake.createContext("/", ex -> {
            ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        System.setProperty("teststore.server", "http://127.0.0.1:" + fake.getAddress().getPort());
    }

    /** Points the app back at the stand-in shop server. */
    protected void replyFromServer() {
        System.setProperty("teststore.server", server.url());
    }

    /** Stores the seeded user's token and chat credentials, as a signed-in user has them. */
    protected void login() {
        context().getSharedPreferences("teststore", Context.MODE_PRIVATE).edit()
                .putString("token", "demo-token").putString("data", "demo_uid,demo_pwd").commit();
    }

    /** The stand-in's store, for the state that no path of the app sets. */
    protected JsonObject db() throws Exception {
        Field db = ShopServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return (JsonObject) db.get(server);
    }

    /**
     * Adds copies of the first row of the stand-in's table under new ids, as its owner would: of
     * goods 1 (纯棉衬衫 of shop 1, 小店旗舰店) or of purchase request 1, say.
     */
    protected void copyFirst(String table, int copies) throws Exception {
        JsonArray rows = db().getAsJsonArray(table);
        for (int i = 1; i <= copies; i++) {
            JsonObject copy = rows.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", 100 + i);
            rows.add(copy);
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds: replies arrive from the network thread. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
