/*
 * Checks the level tables for levels 2 to 140. For each stored level, Constant.Level_1() and
 * Constant_two.Level_1() rebuild static lists of 0 or 1 cells. The test checks each list's size
 * and values, that it holds an open winning line, and that a rebuild gives the same layout. It
 * also checks that some levels have blocked cells and that out-of-range levels give empty lists.
 */
package com.quavidor.tictactoe.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavidor.tictactoe.emoji.Utils.Constant;
import com.quavidor.tictactoe.emoji.Utils.Constant_two;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelLayoutTest {
    /**
     * True when some row, column or diagonal run of goal cells is all playable.
     */
    private static boolean hasOpenLine(List<Integer> cells, int side, int goal) {
        // Right, down, down-right and down-left reach every line from one of its ends; a run
        // leaving the board fails the bounds check. With side 4 and goal 3, start (0,2) with
        // {1,-1} visits (0,2), (1,1), (2,0).
        int[][] directions = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        for (int row = 0; row < side; row++) {
            for (int col = 0; col < side; col++) {
                for (int[] d : directions) {
                    boolean open = true;
                    for (int k = 0; k < goal && open; k++) {
                        int r = row + d[0] * k;
                        int c = col + d[1] * k;
                        // Cells are row-major, so (r, c) is index r * side + c; a 1 marks a
                        // playable cell.
                        open = r >= 0 && r < side && c >= 0 && c < side && cells.get(r * side + c) == 1;
                    }
                    if (open) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Test
    public void everyLevelOfEveryBoardHasAStablePlayableLayout() {
        int blockedLevels = 0;
        for (int level = 2; level <= 140; level++) {
            PreferenceManager.PUTLEVEL(level);
            Constant.Level_1();
            Constant_two.Level_1();
            // Levels up to 33 use Constant's table, later ones Constant_two's; the copy lets the
            // rebuild below be compared with this result.
            List<Integer> cells = level <= 33 ? new ArrayList<>(Constant.Level_1) : new ArrayList<>(Constant_two.Level_1);
            // Levels 2 to 9 use a 4×4 board needing 3 in a row, 10 to 20 a 5×5 needing 4, 21 to 33
            // a 6×6 and 34 to 140 a 7×7, both needing 5.
            int side = level <= 9 ? 4 : level <= 20 ? 5 : level <= 33 ? 6 : 7;
            int goal = level <= 9 ? 3 : level <= 20 ? 4 : 5;
            assertEquals("level " + level, side * side, cells.size());
            for (int cell : cells) {
                assertTrue(cell == 0 || cell == 1);
            }
            assertTrue("level " + level, hasOpenLine(cells, side, goal));
            if (cells.contains(0)) {
                blockedLevels++;
            }
            // Rebuilding for the same stored level must give an equal list, so a level's layout is
            // stable between calls.
            Constant.Level_1();
            Constant_two.Level_1();
            assertEquals(cells, level <= 33 ? Constant.Level_1 : Constant_two.Level_1);
        }
        assertTrue(blockedLevels > 0);
        // Each board's first level here is 2, 10, 21 or 34; the level after it (3, 11, 22 or 35)
        // must have a 0 in one of the two tables.
        for (int level : new int[]{2, 10, 21, 34}) {
            PreferenceManager.PUTLEVEL(level + 1);
            Constant.Level_1();
            Constant_two.Level_1();
            assertTrue("a blocked level on the board of level " + level, Constant.Level_1.contains(0) || Constant_two.Level_1.contains(0));
        }
    }

    @Test
    public void levelsOutsideTheBoardsGiveEmptyTablesWithoutThrowing() {
        // Levels 0 and 1 lie below the tables and 141 and 150 above them; both lists come back
        // empty and nothing throws.
        for (int level : new int[]{0, 1, 141, 150}) {
            PreferenceManager.PUTLEVEL(level);
            Constant.Level_1();
            Constant_two.Level_1();
            assertTrue(Constant.Level_1.isEmpty());
            assertTrue(Constant_two.Level_1.isEmpty());
        }
    }
}
