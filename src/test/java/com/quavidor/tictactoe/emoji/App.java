package com.quavidor.tictactoe.emoji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.quavidor.tictactoe.emoji.Activity.HomeScreen;
import com.quavidor.tictactoe.emoji.Activity.Screen_splash;
import com.quavidor.tictactoe.emoji.Pager.Scrollview_page;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Drives the app the way Android does: screens are built from the intents the screens before them
 * send, and the main loop's clock is moved by hand.
 */
final class App {
    private App() {
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds the activity that the given one started last.
     */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Launches the splash, lets its 500 ms pass and opens the home screen it starts. The promo
     * listing is not fetched.
     */
    static HomeScreen home() throws ClassNotFoundException {
        PreferenceManager.PutCallAPI(false);
        Activity splash = Robolectric.buildActivity(Screen_splash.class).setup().get();
        idle(500);
        HomeScreen home = (HomeScreen) next(splash);
        // the permission request is the first thing home starts
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /**
     * Opens the level map from home with the given level stored, taps that level, enters both
     * names and presses play: returns the board the level map starts.
     */
    static Activity board(int level) throws ClassNotFoundException {
        HomeScreen home = home();
        PreferenceManager.PUTLEVEL(level);
        PreferenceManager.PutCurrentLevel(level);
        home.findViewById(R.id.btnplaynow).performClick();
        Scrollview_page map = (Scrollview_page) next(home);
        View row = map.findViewById(map.getResources().getIdentifier("inc" + ((level - 1) / 8 + 1), "id", map.getPackageName()));
        row.findViewById(map.getResources().getIdentifier("circle" + (level - 1) % 8, "id", map.getPackageName())).performClick();
        Dialog names = dialog();
        ((EditText) names.findViewById(R.id.edit_name)).setText("Ann");
        ((EditText) names.findViewById(R.id.edit_oppo)).setText("Bot");
        names.findViewById(R.id.btn_start).performClick();
        return next(map);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static int drawableId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Lets MediaPlayer.create prepare the given silent clip, as a device would.
     */
    static void registerClip(int rawId) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawId),
                new ShadowMediaPlayer.MediaInfo(500, 0));
    }
}
