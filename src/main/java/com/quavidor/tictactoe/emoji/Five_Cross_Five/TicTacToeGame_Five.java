package com.quavidor.tictactoe.emoji.Five_Cross_Five;

import android.content.Context;

import com.quavidor.tictactoe.emoji.Four_Cross_four.TicTacToeGame_Four;

/**
 * The 5x5 board: the 4x4 board's rules, with four in a row on the level's playable cells,
 * Activity_Game_Five.Numberofvisible.
 */
public class TicTacToeGame_Five extends TicTacToeGame_Four {
    private static final int BOARD_SIZE = 25;
    /**
     * LINES[code - 1] holds the cells of the line that Activity_Game_Five.win_pos highlights for
     * that code.
     */
    private static final int[][] LINES = {
            {0, 1, 2, 3},
            {1, 2, 3, 4},
            {5, 6, 7, 8},
            {6, 7, 8, 9},
            {10, 11, 12, 13},
            {11, 12, 13, 14},
            {15, 16, 17, 18},
            {16, 17, 18, 19},
            {20, 21, 22, 23},
            {21, 22, 23, 24},
            {0, 5, 10, 15},
            {5, 10, 15, 20},
            {1, 6, 11, 16},
            {6, 11, 16, 21},
            {2, 7, 12, 17},
            {7, 12, 17, 22},
            {3, 8, 13, 18},
            {8, 13, 18, 23},
            {4, 9, 14, 19},
            {9, 14, 19, 24},
            {5, 11, 17, 23},
            {0, 6, 12, 18},
            {6, 12, 18, 24},
            {1, 7, 13, 19},
            {3, 7, 11, 15},
            {4, 8, 12, 16},
            {8, 12, 16, 20},
            {9, 13, 17, 21},
    };

    public TicTacToeGame_Five(Context context) {
        super(context, BOARD_SIZE, LINES, Activity_Game_Five.Numberofvisible);
    }

    public static int getBOARD_SIZE() {
        return BOARD_SIZE;
    }

    public int checkForWinner() {
        return checkForWinner1();
    }
}
