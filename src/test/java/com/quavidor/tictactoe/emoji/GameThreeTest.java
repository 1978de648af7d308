/*
 * Drives the 3×3 board activity under Robolectric through a win, a loss, two kinds of restart and
 * an early destroy. It checks the drawn marks, the line highlight, the stored score and counters,
 * the result dialog, and which activity each dialog button starts. Each test gets its board from
 * App.board(1) and presets cells through the activity's private engine, so that one player click
 * completes or loses a line. App.idle then advances the main looper past the delayed drawing and
 * dialog steps.
 */
package com.quavidor.tictactoe.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavidor.tictactoe.emoji.Four_Cross_four.Activity_Game_Four;
import com.quavidor.tictactoe.emoji.Three_Cross_Three.Activity_Game_Three;
import com.quavidor.tictactoe.emoji.Three_Cross_Three.TicTacToe5;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class GameThreeTest {
    /**
     * CELLS are the clickable mark views in row-major order, index 0 top left to 8 bottom right,
     * the same indexes setMove takes (X on 0 and 1, then a click on CELLS[2], fills the top row).
     * FRAMES are the enclosing frames in the same order, whose backgrounds carry the winning-line
     * highlight.
     */
    private static final int[] CELLS = {R.id.top_left1, R.id.top_center1, R.id.top_right1, R.id.mid_left1, R.id.mid_center1,
            R.id.mid_right1, R.id.bottom_left1, R.id.bottom_center1, R.id.bottom_right1};

    private static final int[] FRAMES = {R.id.top_left, R.id.top_center, R.id.top_right, R.id.mid_left, R.id.mid_center,
            R.id.mid_right, R.id.bottom_left, R.id.bottom_center, R.id.bottom_right};

    /**
     * Reads the private field mGame by reflection; if the field is renamed this throws
     * NoSuchFieldException and every test here fails at setup.
     */
    private static TicTacToe5 engine(Activity_Game_Three game) throws Exception {
        Field field = Activity_Game_Three.class.getDeclaredField("mGame");
        field.setAccessible(true);
        return (TicTacToe5) field.get(game);
    }

    @Test
    public void aWinHighlightsTheLineRaisesLevelAndScoreAndNextLevelOpensTheFourBoard() throws Exception {
        // the promo images the result dialog picks from, as HomeScreen caches them
        File folder = new File(Environment.getExternalStorageDirectory(), "com.quavidor.tictactoe.emoji");
        // mkdirs returns false when the folder already exists; the result is ignored because in
        // either case the folder is there for the writes below.
        folder.mkdirs();
        // The same 8×8 bitmap is saved under each of the three .jpg names, so whichever one the
        // dialog picks exists on disk.
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (String app : new String[]{"com.quavidor.steptoforward.blockpuzzle", "photography.blackgallery.android", "com.tictactoe.emoji"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, app + ".jpg"))) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Activity_Game_Three game = (Activity_Game_Three) App.board(1);
        // X in cells 0 and 1 leaves the top row one short, so the player's click on cell 2 wins;
        // the player's mark is drawn with R.drawable.zero, as checked below.
        engine(game).setMove('X', 0);
        engine(game).setMove('X', 1);
        game.findViewById(CELLS[2]).performClick();
        // The score of 20 is checked before any idling, so the win is credited on the click itself
        // while the highlight and dialog come later.
        assertEquals(20, PreferenceManager.get_score());
        assertEquals(R.drawable.zero, App.drawableId(game.findViewById(CELLS[2]).getBackground()));

        // After 800 ms the winning row's frames are recoloured while frames off the line, such as
        // the centre, keep boxboader; the dialog needs 200 ms more, 1000 ms in all.
        App.idle(800);
        assertEquals(0xffd6b6ab, ((ColorDrawable) game.findViewById(R.id.top_center).getBackground()).getColor());
        assertEquals(R.drawable.boxboader, App.drawableId(game.findViewById(R.id.mid_center).getBackground()));
        App.idle(200);
        Dialog result = App.dialog();
        assertEquals("Congratulation", ((TextView) result.findViewById(R.id.txtlogo)).getText().toString());
        assertEquals(2, PreferenceManager.GETLEVEL());
        assertEquals(1, PreferenceManager.GetPlayer1win());
        assertEquals(1, PreferenceManager.getThree());
        ImageView promo = (ImageView) result.findViewById(R.id.btnAds);
        // The promo image arrives asynchronously, so this idles the looper and sleeps 10 ms up to
        // 200 times, about two seconds, stopping as soon as a drawable is set.
        for (int i = 0; i < 200 && promo.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(promo.getDrawable());

        result.findViewById(R.id.btnplayagain).performClick();
        // Play again opens the 4×4 board, and the stored goal becomes 3 for that board.
        assertEquals(Activity_Game_Four.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, PreferenceManager.GETGOAL());
    }

    @Test
    public void aLossShowsGameLossAndRetryOpensTheSameLevel() throws Exception {
        Activity_Game_Three game = (Activity_Game_Three) App.board(1);
        // Computer marks '0' on cells 3 and 4 leave the middle row one short; after the player's
        // click on cell 0 the computer takes cell 5 and wins, shown by the close drawable on
        // CELLS[5].
        engine(game).setMove('0', 3);
        engine(game).setMove('0', 4);
        game.findViewById(CELLS[0]).performClick();
        App.idle(1000);
        Dialog result = App.dialog();
        assertEquals("Game Loss", ((TextView) result.findViewById(R.id.txtlogo)).getText().toString());
        assertEquals("Retry", ((TextView) result.findViewById(R.id.btnplayagain)).getText().toString());
        assertEquals(R.drawable.close, App.drawableId(game.findViewById(CELLS[5]).getBackground()));
        assertEquals(1, PreferenceManager.GetPlayer2win());
        assertEquals(0, PreferenceManager.get_score());

        // After a loss the close button starts the 3×3 board again and the stored level stays 1.
        result.findViewById(R.id.btnclose).performClick();
        assertEquals(Activity_Game_Three.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, PreferenceManager.GETLEVEL());
    }

    @Test
    public void restartClearsTheBoardAndTheComputerOpensTheNextGame() throws Exception {
        Activity_Game_Three game = (Activity_Game_Three) App.board(1);
        // The player takes the centre and 800 ms lets the computer answer; after the restart the
        // computer opens the new game, so exactly one cell has its close mark and is disabled
        // while the other eight are empty and clickable.
        game.findViewById(CELLS[4]).performClick();
        App.idle(800);
        game.findViewById(R.id.btnrestart).performClick();
        App.idle(800);

        int computer = 0;
        for (int id : CELLS) {
            View cell = game.findViewById(id);
            int drawable = App.drawableId(cell.getBackground());
            if (drawable == R.drawable.close) {
                computer++;
                assertFalse(cell.isEnabled());
            } else {
                assertEquals(R.drawable.border, drawable);
                assertTrue(cell.isEnabled());
            }
        }
        assertEquals(1, computer);
    }

    @Test
    public void restartDropsTheLastGamesPendingMarkHighlightAndResult() throws Exception {
        Activity_Game_Three game = (Activity_Game_Three) App.board(1);
        // restarted before the computer's winning mark is drawn, then after it and its line are
        for (long shown : new long[]{0, 900}) {
            engine(game).setMove('0', 3);
            engine(game).setMove('0', 4);
            game.findViewById(CELLS[0]).performClick();
            App.idle(shown);
            // twice, so that the player opens the new game and the computer has no mark of its own
            game.findViewById(R.id.btnrestart).performClick();
            game.findViewById(R.id.btnrestart).performClick();
            App.idle(1000);
            for (int i = 0; i < CELLS.length; i++) {
                assertEquals(R.drawable.border, App.drawableId(game.findViewById(CELLS[i]).getBackground()));
                assertEquals(R.drawable.boxboader, App.drawableId(game.findViewById(FRAMES[i]).getBackground()));
            }
            // App.dialog() must not hold the play-again button, so no stale result dialog appeared
            // after either restart.
            assertNull(App.dialog().findViewById(R.id.btnplayagain));
        }
        // Neither interrupted loss is counted: the player-two win count is still 0 after both
        // passes.
        assertEquals(0, PreferenceManager.GetPlayer2win());
    }

    @Test
    public void aGameLeftBeforeItsResultShowsNoResultDialog() throws Exception {
        Activity_Game_Three game = (Activity_Game_Three) App.board(1);
        engine(game).setMove('X', 0);
        engine(game).setMove('X', 1);
        game.findViewById(CELLS[2]).performClick();
        // The activity is destroyed right after the winning click; idling the usual 1000 ms
        // afterwards gives the pending result step its time, and still no result dialog may
        // appear.
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(game);
        App.idle(1000);
        assertNull(App.dialog().findViewById(R.id.btnplayagain));
    }
}
