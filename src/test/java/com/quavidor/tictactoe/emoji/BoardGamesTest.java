/*
 * Checks each board end to end, launching it through App.board and reading the activity's private
 * fields by reflection, and checks TicTacToeGame_Four's moves and results directly. lines builds
 * every run of goal cells independently of the boards' own tables, so comparing against it what
 * the engine finds and what the activity highlights tests those tables. Numberofvisible is a
 * static list shared by activity and engine, so engineOn refills it before each engine is built.
 */
package com.quavidor.tictactoe.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.quavidor.tictactoe.emoji.Activity.HomeScreen;
import com.quavidor.tictactoe.emoji.Five_Cross_Five.Activity_Game_Five;
import com.quavidor.tictactoe.emoji.Four_Cross_four.Activity_Game_Four;
import com.quavidor.tictactoe.emoji.Four_Cross_four.TicTacToeGame_Four;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The 4x4, 5x5, 6x6 and 7x7 boards, each opened from the level map.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardGamesTest {
    /**
     * Background colour of a frame in a winning line; frames drawn from drawable resources never
     * match it.
     */
    private static final int HIGHLIGHT = 0xffd6b6ab;

    /**
     * getDeclaredField sees only fields declared on the activity's own class, so each board
     * activity must declare the fields read here itself.
     */
    private static Object field(Activity game, String name) throws Exception {
        Field field = game.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(game);
    }

    private static int side(Activity game) throws Exception {
        return (int) Math.round(Math.sqrt(((View[]) field(game, "mBoardButtons")).length));
    }

    private static String winnerCheck(Activity game) {
        return game instanceof Activity_Game_Four ? "checkForWinner1" : "checkForWinner";
    }

    private static int goal(Activity game) throws Exception {
        // Indexed by side: 4 needs 3 in a row, 5 needs 4, and 6 and 7 need 5.
        return new int[]{0, 0, 0, 0, 3, 4, 5, 5}[side(game)];
    }

    /**
     * Every run of goal cells in a row, a column or a diagonal, as cell indices row by row.
     */
    private static List<int[]> lines(int side, int goal) {
        List<int[]> lines = new ArrayList<>();
        // Right, down, down-right and down-left: each line is found once, from its top or leftmost
        // cell.
        int[][] directions = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        for (int row = 0; row < side; row++) {
            for (int col = 0; col < side; col++) {
                for (int[] d : directions) {
                    int endRow = row + d[0] * (goal - 1);
                    int endCol = col + d[1] * (goal - 1);
                    // endRow never falls below 0, so only the bottom and both side edges need
                    // checking. For side 4 and goal 3, cell 0 going down-left ends at column -2
                    // and is skipped, while going down-right it gives 0, 5, 10. Sides 4 to 7 yield
                    // 24, 28, 32 and 60 lines.
                    if (endRow < side && endCol >= 0 && endCol < side) {
                        int[] line = new int[goal];
                        for (int k = 0; k < goal; k++) {
                            line[k] = (row + d[0] * k) * side + col + d[1] * k;
                        }
                        lines.add(line);
                    }
                }
            }
        }
        return lines;
    }

    private static Set<Integer> highlighted(Activity game) throws Exception {
        Set<Integer> cells = new HashSet<>();
        View[] frames = (View[]) field(game, "mBoardviews");
        for (int i = 0; i < frames.length; i++) {
            Drawable background = frames[i].getBackground();
            // Only a ColorDrawable of exactly HIGHLIGHT counts; the green of a blocked cell does
            // not.
            if (background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == HIGHLIGHT) {
                cells.add(i);
            }
        }
        return cells;
    }

    private static Set<Integer> set(int[] cells) {
        Set<Integer> set = new HashSet<>();
        for (int cell : cells) {
            set.add(cell);
        }
        return set;
    }

    @Test
    public void eachBoardPlaysAGameFromItsLevelLayoutToTheResult() throws Exception {
        // Level minus 2, 10, 21 or 34 is 1 for each of these, so each board takes its second
        // layout, which blocks the corners; the board then has fewer playable cells than buttons.
        int[] levels = {3, 11, 22, 35};
        for (int level : levels) {
            // Reset on each pass so that the 20 and 1 asserted after the win hold for every board.
            PreferenceManager.put_score(0);
            PreferenceManager.PutPlayer1win(0);
            Activity game = App.board(level);
            String board = game.getClass().getSimpleName();
            View[] cells = (View[]) field(game, "mBoardButtons");
            View[] frames = (View[]) field(game, "mBoardviews");
            TicTacToeGame_Four engine = (TicTacToeGame_Four) field(game, "mGame");
            // Copied, since the activity clears and refills this static list in place.
            List<Integer> playable = new ArrayList<>((List<Integer>) game.getClass().getField("Numberofvisible").get(null));
            assertTrue(board, playable.size() < cells.length);
            for (int i = 0; i < cells.length; i++) {
                if (playable.contains(i)) {
                    assertEquals(R.drawable.boxboader, App.drawableId(frames[i].getBackground()));
                    assertEquals(R.drawable.border, App.drawableId(cells[i].getBackground()));
                } else {
                    assertEquals(game.getColor(R.color.green), ((ColorDrawable) frames[i].getBackground()).getColor());
                    assertFalse(cells[i].isClickable());
                }
            }

            // the player's tap and the computer's reply half a second later
            int first = playable.get(0);
            cells[first].performClick();
            assertEquals(R.drawable.zero, App.drawableId(cells[first].getBackground()));
            App.idle(500);
            int replies = 0;
            for (int i = 0; i < cells.length; i++) {
                if (cells[i].getBackground() != null && App.drawableId(cells[i].getBackground()) == R.drawable.close) {
                    assertTrue(board, playable.contains(i));
                    replies++;
                }
            }
            assertEquals(board, 1, replies);

            // a line of playable cells the computer has not touched, all but its last cell the player's
            int[] won = null;
            // The line may hold only playable cells that are still enabled, or the player's first
            // cell, so the computer's reply cannot already sit on it.
            for (int[] line : lines(side(game), goal(game))) {
                boolean free = true;
                for (int cell : line) {
                    free &= playable.contains(cell) && (cell == first || cells[cell].isEnabled());
                }
                if (free) {
                    won = line;
                    break;
                }
            }
            // All but the last cell are set on the engine directly, so no computer replies land in
            // between; the final real click then runs the board's own win detection.
            for (int k = 0; k < won.length - 1; k++) {
                engine.setMove('X', won[k]);
            }
            cells[won[won.length - 1]].performClick();
            App.idle(500);
            assertEquals(board, set(won), highlighted(game));
            App.idle(500);
            Dialog result = App.dialog();
            assertEquals("Congratulation", ((TextView) result.findViewById(R.id.txtlogo)).getText().toString());
            // A win advances the stored level by one, e.g. 3 to 4.
            assertEquals(level + 1, PreferenceManager.GETLEVEL());
            assertEquals(20, PreferenceManager.get_score());
            assertEquals(1, PreferenceManager.GetPlayer1win());
            assertEquals("1", ((TextView) result.findViewById(R.id.txtplayerone)).getText().toString());

            result.findViewById(R.id.btnplayagain).performClick();
            assertEquals(game.getClass().getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void restartClearsEachBoardAndTheComputerOpensWithAMarkThatCannotBeTaken() throws Exception {
        // These levels take each board's first layout, with every cell playable, so cell 0 can be
        // tapped and every button carries a drawable to compare.
        for (int level : new int[]{2, 10, 21, 34}) {
            Activity game = App.board(level);
            View[] cells = (View[]) field(game, "mBoardButtons");
            cells[0].performClick();
            App.idle(500);
            game.findViewById(R.id.btnrestart).performClick();
            // The computer opens the restarted game, so its single mark is the only non-border
            // cell, and it cannot be tapped.
            App.idle(500);
            int computer = 0;
            for (View cell : cells) {
                if (App.drawableId(cell.getBackground()) == R.drawable.close) {
                    computer++;
                    assertFalse(cell.isEnabled());
                } else {
                    assertEquals(R.drawable.border, App.drawableId(cell.getBackground()));
                    assertTrue(cell.isEnabled());
                }
            }
            assertEquals(game.getClass().getSimpleName(), 1, computer);
        }
    }

    @Test
    public void everyLineTheEngineFindsIsTheOneItsBoardHighlights() throws Exception {
        for (int level : new int[]{2, 10, 21, 34}) {
            Activity game = App.board(level);
            TicTacToeGame_Four engine = (TicTacToeGame_Four) field(game, "mGame");
            String highlight = game instanceof Activity_Game_Four ? "win_pos1" : "win_pos";
            for (int[] line : lines(side(game), goal(game))) {
                for (char player : new char[]{'X', '0'}) {
                    // Cleared each time so only this line's marks are on the board and no earlier
                    // line is found first.
                    engine.clearBoard();
                    for (int cell : line) {
                        engine.setMove(player, cell);
                    }
                    // The check runs before the highlight because it stores the line's code with
                    // putWinLine; a mismatch here means a LINES row and the board's highlight
                    // disagree.
                    assertEquals(player == 'X' ? 2 : 3, engine.getClass().getMethod(winnerCheck(game)).invoke(engine));
                    game.getClass().getMethod(highlight).invoke(game);
                    App.idle(500);
                    assertEquals(game.getClass().getSimpleName() + " " + Arrays.toString(line), set(line), highlighted(game));
                    game.getClass().getMethod("set_color").invoke(game);
                }
            }
        }
    }

    @Test
    public void aBoardLeftBeforeItsResultShowsNoResultDialog() throws Exception {
        Activity game = App.board(34);
        List<Integer> playable = (List<Integer>) game.getClass().getField("Numberofvisible").get(null);
        TicTacToeGame_Four engine = (TicTacToeGame_Four) field(game, "mGame");
        for (int[] line : lines(side(game), goal(game))) {
            // On level 34's all-playable layout, the first line that passes is cells 0 to 4.
            if (set(line).stream().allMatch(playable::contains)) {
                for (int k = 0; k < line.length - 1; k++) {
                    engine.setMove('X', line[k]);
                }
                ((View[]) field(game, "mBoardButtons"))[line[line.length - 1]].performClick();
                break;
            }
        }
        assertTrue((boolean) field(game, "mGameOver"));
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(game);
        // 2500 ms covers the 1000 ms after which the result dialog appeared in the first test, yet
        // the latest dialog must not be it.
        App.idle(2500);
        assertNull(App.dialog().findViewById(R.id.btnplayagain));
    }

    @Test
    public void backAndHomeLeaveTheBoardForTheHomeScreen() throws Exception {
        Activity game = App.board(12);
        assertTrue(game instanceof Activity_Game_Five);
        game.onBackPressed();
        // No must close the leave dialog without leaving; yes starts the home screen with
        // CLEAR_TOP.
        App.dialog().findViewById(R.id.btnno).performClick();
        assertFalse(App.dialog().isShowing());
        game.onBackPressed();
        App.dialog().findViewById(R.id.btnyes).performClick();
        Intent home = shadowOf(game).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        game.findViewById(R.id.btnhome).performClick();
        assertEquals(HomeScreen.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    private static TicTacToeGame_Four engineOn(Integer... playable) {
        // Refilled first because the constructor's clearBoard copies it; the engine keeps this
        // same list, so a later engineOn also changes earlier engines' tie checks.
        Activity_Game_Four.Numberofvisible.clear();
        Activity_Game_Four.Numberofvisible.addAll(Arrays.asList(playable));
        return new TicTacToeGame_Four(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theComputerWinsBeforeItBlocksAndBlocksBeforeItPlaysAtRandom() {
        Integer[] all = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
        TicTacToeGame_Four engine = engineOn(all);
        // With X on 4 and 5 and 0 on 8 and 9, 0 is tried on each free cell in order, and 10 is the
        // first to complete a line, {8, 9, 10}. Without the 0s no 0 line can be made, so trying X
        // finds 6, completing {4, 5, 6}, which is then blocked.
        engine.setMove('X', 4);
        engine.setMove('X', 5);
        engine.setMove('0', 8);
        engine.setMove('0', 9);
        assertEquals(10, engine.getComputerMove());
        assertEquals(3, engine.checkForWinner1());

        engine.clearBoard();
        engine.setMove('X', 4);
        engine.setMove('X', 5);
        assertEquals(6, engine.getComputerMove());
        assertEquals(0, engine.checkForWinner1());
    }

    @Test
    public void theComputerOnlyChoosesFreePlayableCellsLeftToIt() {
        // Playable cells 0, 5, 10 and 15 lie on one diagonal. With 10 taken out of the map list,
        // the computer must choose two different cells among 0, 5 and 15; the game is repeated 20
        // times because the choice can be random.
        TicTacToeGame_Four engine = engineOn(0, 5, 10, 15);
        for (int game = 0; game < 20; game++) {
            engine.clearBoard();
            engine.RemoveMapList(10);
            engine.setMove('X', 10);
            int first = engine.getComputerMove();
            int second = engine.getComputerMove();
            assertTrue(Arrays.asList(0, 5, 15).contains(first));
            assertTrue(Arrays.asList(0, 5, 15).contains(second));
            assertNotEquals(first, second);
        }
        engine.clearBoard();
        engine.RemoveMapList(0);
        engine.RemoveMapList(5);
        engine.RemoveMapList(15);
        assertEquals(10, engine.getComputerMove());
    }

    @Test
    public void aGameWithNoFreePlayableCellLeftIsATie() {
        // Only cells 0, 1 and 4 are playable: once all three hold marks without a line, the game
        // is a tie, though the other 13 cells are empty.
        TicTacToeGame_Four engine = engineOn(0, 1, 4);
        engine.setMove('X', 0);
        engine.setMove('0', 1);
        assertEquals(0, engine.checkForWinner1());
        engine.setMove('X', 4);
        assertEquals(1, engine.checkForWinner1());
    }
}
