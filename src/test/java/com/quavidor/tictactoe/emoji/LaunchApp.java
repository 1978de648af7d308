/*
 * Resolves the launcher activity from the package manager instead of naming it, follows the intent
 * the splash starts, and prints the home screen's view tree to standard output for inspection.
 */
package com.quavidor.tictactoe.emoji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavidor.tictactoe.emoji.Activity.HomeScreen;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android does (the manifest's Application, then the launcher
 * activity), lets the splash's 500 ms pass and prints the home screen it opens. Run it with
 * mvn -q test -Dtest=LaunchApp; plain mvn test leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        // The promo listing comes from a server on this machine with no photos listed.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every request, whatever its path, gets status 200 and this fixed body.
            byte[] body = "{\"stat\":\"ok\",\"photoset\":{\"photo\":[]}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Adapi is a static field, so it is set before any activity is built.
        HomeScreen.Adapi = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // The splash's delayed start runs only when the paused main looper is advanced; once
            // 500 ms have passed, the next started intent names the home activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("Screen: " + home.getClass().getSimpleName());
            print(home.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        } finally {
            // Stopping with delay 0 in finally frees the port even when building an activity
            // throws.
            server.stop(0);
        }
    }

    /**
     * Prints one line per view, indented two more spaces per level, with the id's entry name when
     * the view has one and the text of any TextView, then recurses into a ViewGroup's children in
     * order.
     */
    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
