/*
 * Runs the splash and home screens against a local HTTP stub to check how promo images are
 * downloaded. The listing is fetched, and each listed image is saved in the app's external folder
 * as the title part before the underscore plus .jpg. A title that would reach outside the folder
 * is not fetched, and an image already on disk is not downloaded again. requests records each path
 * with its Auth-Token header so the tests can see what was asked for.
 */
package com.quavidor.tictactoe.emoji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.quavidor.tictactoe.emoji.Activity.HomeScreen;
import com.quavidor.tictactoe.emoji.Activity.Screen_splash;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The photoset listing and its images come from a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoImagesTest {
    private HttpServer server;
    /**
     * The server's handler thread writes this list while the test thread reads it, so a
     * copy-on-write list is used.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private String base;
    private File folder;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The listing has four photos: two normal entries, one using url_o instead of url_m, one
        // titled with "../", and one with no underscore. Any other path returns its own path as
        // the body, so a saved file's bytes show which URL it came from.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + exchange.getRequestHeaders().getFirst("Auth-Token"));
            byte[] body = path.equals("/listing")
                    ? ("{\"stat\":\"ok\",\"photoset\":{\"photo\":["
                    + "{\"title\":\"com.example.puzzle_Puzzle\",\"url_m\":\"" + base + "/puzzle.jpg\"},"
                    + "{\"title\":\"com.example.weather_Weather\",\"url_o\":\"" + base + "/weather.jpg\"},"
                    + "{\"title\":\"../escape_Name\",\"url_m\":\"" + base + "/escape.jpg\"},"
                    + "{\"title\":\"com.example.nameless\",\"url_m\":\"" + base + "/nameless.jpg\"}]}}").getBytes(StandardCharsets.UTF_8)
                    : path.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        HomeScreen.Adapi = base + "/listing";
        folder = new File(Environment.getExternalStorageDirectory(), "com.quavidor.tictactoe.emoji");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Runs the splash for its 500 ms, then builds home. It then polls until the CallAPI flag is
     * cleared (up to 500 rounds of 10 ms) and until the given file exists (up to 100 rounds). Both
     * loops just stop when time runs out, so a miss shows up as a failed assertion rather than a
     * hang.
     */
    private void startHomeAndWaitFor(File file) throws Exception {
        Robolectric.buildActivity(Screen_splash.class).setup();
        App.idle(500);
        Robolectric.buildActivity(HomeScreen.class).setup();
        for (int i = 0; i < 500 && PreferenceManager.GetCallAPI(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 100 && !file.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void eachListedPackageImageIsDownloadedOnceIntoTheAppFolder() throws Exception {
        File puzzle = new File(folder, "com.example.puzzle.jpg");
        File weather = new File(folder, "com.example.weather.jpg");
        // Waiting for the weather file covers the entry that has only url_o.
        startHomeAndWaitFor(weather);

        assertFalse(PreferenceManager.GetCallAPI());
        // The saved bytes equal the echoed request path, so puzzle came from url_m and weather
        // from url_o.
        assertArrayEquals("/puzzle.jpg".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(puzzle.toPath()));
        assertArrayEquals("/weather.jpg".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(weather.toPath()));
        assertTrue(requests.contains("/puzzle.jpg YourTokenApiKey"));
        assertFalse(requests.toString().contains("escape"));
        // The "../" title must cause no request and no file in the folder's parent.
        assertFalse(new File(folder.getParentFile(), "escape.jpg").exists());
    }

    @Test
    public void anImageAlreadyInTheFolderIsNotFetchedAgain() throws Exception {
        folder.mkdirs();
        File puzzle = new File(folder, "com.example.puzzle.jpg");
        // Three known bytes are written first; if they survive unchanged and no /puzzle.jpg
        // request was logged, the existing file was skipped.
        Files.write(puzzle.toPath(), new byte[]{1, 2, 3});
        startHomeAndWaitFor(new File(folder, "com.example.weather.jpg"));

        assertFalse(PreferenceManager.GetCallAPI());
        assertFalse(requests.toString().contains("/puzzle.jpg"));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(puzzle.toPath()));
    }
}
