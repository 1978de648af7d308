/*
 * Covers start-up and the home screen. The splash writes a 140-entry level map and some preference
 * flags, then starts home after 500 ms, and a OneSignal notification reaches the app's receiver.
 * Home shows the stored level capped at 140, requests three permissions, and shows an interstitial
 * ad once it has loaded. Returning from the level map asks for a rating until the user rates.
 */
package com.quavidor.tictactoe.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.quavidor.tictactoe.emoji.Activity.HomeScreen;
import com.quavidor.tictactoe.emoji.Activity.Screen_splash;
import com.quavidor.tictactoe.emoji.Pager.Scrollview_page;
import com.quavidor.tictactoe.emoji.Utils.AdManager;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {
    @Test
    public void splashStoresTheLevelMapAndOpensHomeAfter500ms() throws Exception {
        // ShowRate is set true first, so the false read below proves the splash resets it.
        PreferenceManager.PutShowRate(true);
        Activity splash = Robolectric.buildActivity(Screen_splash.class).setup().get();

        // The map is stored as JSON under key Level in the themes_ preferences and read back as
        // Integer to Boolean; none of its 140 entries is true at start.
        HashMap<Integer, Boolean> levels = new Gson().fromJson(
                RuntimeEnvironment.getApplication().getSharedPreferences("themes_", Context.MODE_PRIVATE).getString("Level", null),
                new TypeToken<HashMap<Integer, Boolean>>() {
                }.getType());
        assertEquals(140, levels.size());
        assertFalse(levels.containsValue(true));
        assertTrue(PreferenceManager.GetPosition());
        assertFalse(PreferenceManager.Getshowrate());

        // Splitting 500 ms into two 250 ms steps checks that home is not started early, and that
        // by 500 ms it is started and the splash is finishing.
        App.idle(250);
        assertNull(shadowOf(splash).getNextStartedActivity());
        App.idle(250);
        assertEquals(HomeScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pushNotificationsReachTheRegisteredReceiver() {
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.title = "New levels";
        payload.body = "Ten more boards";
        OneSignal.receive(new OSNotification(payload));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("NotificationReceiver");
        // The receiver logs the title and body joined by ": " under tag NotificationReceiver; only
        // the newest entry is checked.
        assertEquals("New levels: Ten more boards", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void homeShowsTheStoredLevelClampedTo140AndAsksForPermissions() throws Exception {
        PreferenceManager.PUTLEVEL(37);
        HomeScreen home = App.home();
        assertEquals("Level : 37", ((TextView) home.findViewById(R.id.txtlvlno)).getText().toString());
        // All three permissions are asked for in a single request.
        assertTrue(shadowOf(home).getLastRequestedPermission().requestedPermissions.length == 3);

        PreferenceManager.PUTLEVEL(150);
        home = App.home();
        assertEquals("Level : 140", ((TextView) home.findViewById(R.id.txtlvlno)).getText().toString());
    }

    @Test
    public void aLoadedInterstitialIsShownOnHome() throws Exception {
        // The listener is attached after the splash is set up but before the looper runs, so it
        // counts only openings from then on.
        PreferenceManager.PutCallAPI(false);
        Robolectric.buildActivity(Screen_splash.class).setup();
        final int[] opened = {0};
        AdManager.getInstance().getAd().setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                opened[0]++;
            }
        });
        App.idle(500);
        assertTrue(AdManager.getInstance().getAd().isLoaded());

        Robolectric.buildActivity(HomeScreen.class).setup();
        // Building home opens the loaded ad exactly once.
        assertEquals(1, opened[0]);
    }

    @Test
    public void afterTheLevelMapHomeAsksForARatingUntilRated() throws Exception {
        HomeScreen home = App.home();
        home.findViewById(R.id.btnplaynow).performClick();
        Scrollview_page map = (Scrollview_page) App.next(home);
        map.onBackPressed();
        // Back from the map starts a new HomeScreen, which shows the rating dialog.
        HomeScreen again = (HomeScreen) App.next(map);

        App.dialog().findViewById(R.id.btnratenow).performClick();
        // Rate now clears the Rate flag, opens this app's store page and closes the dialog.
        assertFalse(PreferenceManager.GetRate());
        Intent store = shadowOf(again).getNextStartedActivity();
        assertEquals("market://details?id=com.quavidor.tictactoe.emoji", store.getDataString());
        assertFalse(App.dialog().isShowing());

        // After rating, a second return from the map leaves the dialog hidden.
        map.onBackPressed();
        App.next(map);
        assertFalse(App.dialog().isShowing());
    }
}
