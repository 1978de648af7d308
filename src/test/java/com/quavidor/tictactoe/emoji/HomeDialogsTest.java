/*
 * Checks the home screen's settings, rate, share, gift and exit controls under Robolectric. The
 * sound boxes write the sound preference and pause or restart the static background player in
 * Sound_Manager, while OK and cancel close the settings dialog. The store and share buttons start
 * intents whose data and extras are compared as strings. Each test opens a fresh HomeScreen
 * through App.home and reads the latest dialog through App.dialog.
 */
package com.quavidor.tictactoe.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.quavidor.tictactoe.emoji.Activity.HomeScreen;
import com.quavidor.tictactoe.emoji.Utils.Constant;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;
import com.quavidor.tictactoe.emoji.Utils.Sound_Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {
    @Test
    public void soundBoxesSwapStoreThePreferenceAndPauseOrRestartTheMusic() throws Exception {
        // Both raw clips are registered with the shadow media player before home is built, because
        // home starts the background clip on creation, as the STARTED check shows.
        App.registerClip(R.raw.bgsound);
        App.registerClip(R.raw.button);
        HomeScreen home = App.home();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(Sound_Manager.background).getState());

        home.findViewById(R.id.btnsetting).performClick();
        Dialog settings = App.dialog();
        assertEquals(R.drawable.check, App.drawableId(settings.findViewById(R.id.soundon).getBackground()));

        settings.findViewById(R.id.soundoff).performClick();
        assertFalse(PreferenceManager.GetSound());
        assertEquals(R.drawable.check, App.drawableId(settings.findViewById(R.id.soundoff).getBackground()));
        assertEquals(R.drawable.uncheck, App.drawableId(settings.findViewById(R.id.soundon).getBackground()));
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(Sound_Manager.background).getState());
        // Clearing btn_click and calling Button_click while sound is off must leave it null, so no
        // click player is created with sound disabled.
        Sound_Manager.btn_click = null;
        Sound_Manager.Button_click();
        assertNull(Sound_Manager.btn_click);

        settings.findViewById(R.id.soundon).performClick();
        assertTrue(PreferenceManager.GetSound());
        assertEquals(R.drawable.check, App.drawableId(settings.findViewById(R.id.soundon).getBackground()));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(Sound_Manager.background).getState());
        // Cancel with sound back on plays the click, so btn_click is rebuilt and reaches STARTED.
        settings.findViewById(R.id.btcancle).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(Sound_Manager.btn_click).getState());
    }

    @Test
    public void okRebuildsTheLevelTablesAndCancelOnlyCloses() throws Exception {
        HomeScreen home = App.home();
        home.findViewById(R.id.btnsetting).performClick();
        App.dialog().findViewById(R.id.btcancle).performClick();
        assertFalse(App.dialog().isShowing());

        // Level 12 is stored before OK so the rebuilt table belongs to it; levels 10 to 20 use the
        // 5×5 board, whose table has 25 cells.
        PreferenceManager.PUTLEVEL(12);
        home.findViewById(R.id.btnsetting).performClick();
        App.dialog().findViewById(R.id.btok).performClick();
        assertFalse(App.dialog().isShowing());
        assertEquals(25, Constant.Level_1.size());
    }

    @Test
    public void rateShareAndGiftOpenTheStoreAndTheShareChooser() throws Exception {
        HomeScreen home = App.home();
        home.findViewById(R.id.btnrate).performClick();
        // Rate opens this app's store page, while gift opens a different listing.
        assertEquals("market://details?id=com.quavidor.tictactoe.emoji", shadowOf(home).getNextStartedActivity().getDataString());

        home.findViewById(R.id.btngift).performClick();
        assertEquals("market://details?id=photography.blackgallery.android", shadowOf(home).getNextStartedActivity().getDataString());

        home.findViewById(R.id.btnshare).performClick();
        // Share starts a chooser; the wrapped intent's text must end with the app's web store
        // link.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.quavidor.tictactoe.emoji"));
    }

    @Test
    public void backOpensTheExitDialogWhoseNoOpensTheRatingPageAndCloseOnlyCloses() throws Exception {
        HomeScreen home = App.home();
        // Back on home does not finish the activity; it opens the exit dialog, and each later
        // press opens a fresh one.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        App.dialog().findViewById(R.id.btnno).performClick();
        assertFalse(App.dialog().isShowing());
        assertEquals("market://details?id=com.quavidor.tictactoe.emoji", shadowOf(home).getNextStartedActivity().getDataString());

        home.onBackPressed();
        App.dialog().findViewById(R.id.btnclose).performClick();
        assertFalse(App.dialog().isShowing());
        // getNextStartedActivity removes the intent it returns, so null here means close started
        // nothing after the rating intent was read.
        assertNull(shadowOf(home).getNextStartedActivity());

        home.onBackPressed();
        App.dialog().findViewById(R.id.btngift).performClick();
        assertEquals("market://details?id=photography.blackgallery.android", shadowOf(home).getNextStartedActivity().getDataString());
    }
}
