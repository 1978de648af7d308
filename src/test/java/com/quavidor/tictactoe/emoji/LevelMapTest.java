/*
 * Checks the level map screen and the start of a game from it. The tests cover which buttons are
 * unlocked, starred or hidden for a stored level, the scroll position, the name dialog, and the
 * intent Back starts. They also check that each level range opens its board activity with the
 * right goal. Map buttons are found by resource name inside included rows, because different rows
 * reuse the same child names.
 */
package com.quavidor.tictactoe.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quavidor.tictactoe.emoji.Activity.HomeScreen;
import com.quavidor.tictactoe.emoji.Five_Cross_Five.Activity_Game_Five;
import com.quavidor.tictactoe.emoji.Four_Cross_four.Activity_Game_Four;
import com.quavidor.tictactoe.emoji.Pager.Scrollview_page;
import com.quavidor.tictactoe.emoji.Seven_Cross_Seven.Activity_Game_Seven;
import com.quavidor.tictactoe.emoji.Six_Cross_Six.Activity_Game_Six;
import com.quavidor.tictactoe.emoji.Three_Cross_Three.Activity_Game_Three;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelMapTest {
    /**
     * Finds the row include first and then the child within it, since findViewById on the whole
     * activity would return the first row's view with that id.
     */
    private static View view(Activity map, String row, String name) {
        View include = map.findViewById(map.getResources().getIdentifier(row, "id", map.getPackageName()));
        return include.findViewById(map.getResources().getIdentifier(name, "id", map.getPackageName()));
    }

    /**
     * Stores both the unlocked level and the current level before pressing play now, then returns
     * the activity that home started.
     */
    private static Scrollview_page map(int level) throws Exception {
        HomeScreen home = App.home();
        PreferenceManager.PUTLEVEL(level);
        PreferenceManager.PutCurrentLevel(level);
        home.findViewById(R.id.btnplaynow).performClick();
        return (Scrollview_page) App.next(home);
    }

    @Test
    public void levelsAreUnlockedUpToTheStoredOneWithStarsBelowItAndTheMapScrolledToItsRow() throws Exception {
        Scrollview_page map = map(20);

        // Level 20 is the third circle of row inc3, and level 21 the fourth, which is still
        // locked.
        Button level20 = (Button) view(map, "inc3", "circle3");
        assertEquals("20", level20.getText().toString());
        assertEquals(R.drawable.circlebase, App.drawableId(level20.getBackground()));
        Button level21 = (Button) view(map, "inc3", "circle4");
        assertEquals(R.drawable.lvllock, App.drawableId(level21.getBackground()));
        assertEquals("", level21.getText().toString());
        assertEquals(R.drawable.starfill, App.drawableId(view(map, "inc3", "circlestar3_3").getBackground()));
        assertEquals(R.drawable.starblank, App.drawableId(view(map, "inc3", "circlestar4_1").getBackground()));
        assertEquals(View.GONE, view(map, "inc18", "circle4").getVisibility());
        assertEquals(View.VISIBLE, view(map, "inc18", "circle3").getVisibility());

        // A locked level opens no dialog.
        level21.performClick();
        assertNull(App.dialog());
        // The map is scrolled down by exactly inc1's measured height; the next check makes sure
        // that height is not zero, which would make the first check trivially true.
        assertEquals(map.findViewById(R.id.inc1).getHeight(), ((ScrollView) map.findViewById(R.id.scrooview)).getScrollY());
        assertTrue(map.findViewById(R.id.inc1).getHeight() > 0);
    }

    @Test
    public void anEmptyNameIsRefusedAndBackGoesHome() throws Exception {
        Scrollview_page map = map(3);
        // With level 3 stored, clicking inc1's first circle sets the stored level to 2 and opens
        // the name dialog.
        view(map, "inc1", "circle1").performClick();
        assertEquals(2, PreferenceManager.GETLEVEL());
        Dialog names = App.dialog();
        ((EditText) names.findViewById(R.id.edit_name)).setText("Ann");
        names.findViewById(R.id.btn_start).performClick();
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
        assertTrue(names.isShowing());
        assertNull(shadowOf(map).getNextStartedActivity());

        // Back from the map starts HomeScreen with FLAG_ACTIVITY_CLEAR_TOP set, tested by masking
        // the flags.
        map.onBackPressed();
        Intent home = shadowOf(map).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void eachLevelRangeOpensItsBoardWithItsGoalAndTheNames() throws Exception {
        // Each level sits at the edge of its board's range: 1 on 3×3, 9 the last 4×4, 10 the first
        // 5×5, 33 the last 6×6 and 140 the last 7×7, with goals 3, 3, 4, 5 and 5.
        int[] levels = {1, 9, 10, 33, 140};
        Class<?>[] boards = {Activity_Game_Three.class, Activity_Game_Four.class, Activity_Game_Five.class, Activity_Game_Six.class, Activity_Game_Seven.class};
        int[] goals = {3, 3, 4, 5, 5};
        for (int i = 0; i < levels.length; i++) {
            Activity board = App.board(levels[i]);
            assertEquals(boards[i], board.getClass());
            assertEquals(goals[i], PreferenceManager.GETGOAL());
            assertEquals(levels[i], PreferenceManager.GETLEVEL());
            // Neither name is set in this test, so Ann and Bot come from App.board's setup.
            assertEquals("Ann", ((TextView) board.findViewById(R.id.txtply_one)).getText().toString());
            assertEquals("Bot", PreferenceManager.Get_Playernametwo());
            // The goal label is checked only for ending with the goal's digits, so its prefix may
            // change freely.
            assertTrue(((TextView) board.findViewById(R.id.lvl_goal)).getText().toString().endsWith(String.valueOf(goals[i])));
        }
    }
}
