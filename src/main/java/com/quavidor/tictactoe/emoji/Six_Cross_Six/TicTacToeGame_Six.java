/*
 * Plays the 6x6 levels on TicTacToeGame_Four's engine, giving it a 36-cell board,
 * Activity_Game_Six.Numberofvisible and the 32 five-cell lines: 12 in rows, 12 in columns and 4 in
 * each diagonal direction. checkForWinner forwards to checkForWinner1, which reports the first
 * full line in LINES order, so reordering the table changes the code win_pos receives.
 */
package com.quavidor.tictactoe.emoji.Six_Cross_Six;

import android.content.Context;

import com.quavidor.tictactoe.emoji.Four_Cross_four.TicTacToeGame_Four;

/**
 * The 6x6 board: the 4x4 board's rules, with five in a row on the level's playable cells,
 * Activity_Game_Six.Numberofvisible.
 */
public class TicTacToeGame_Six extends TicTacToeGame_Four {
    /**
     * Row by row, index = row * 6 + column, so 35 is the bottom-right cell.
     */
    private static final int BOARD_SIZE = 36;
    /**
     * LINES[code - 1] holds the cells of the line that Activity_Game_Six.win_pos highlights for
     * that code.
     */
    private static final int[][] LINES = {
            {0, 1, 2, 3, 4},
            {1, 2, 3, 4, 5},
            {6, 7, 8, 9, 10},
            {7, 8, 9, 10, 11},
            {12, 13, 14, 15, 16},
            {13, 14, 15, 16, 17},
            {18, 19, 20, 21, 22},
            {19, 20, 21, 22, 23},
            {24, 25, 26, 27, 28},
            {25, 26, 27, 28, 29},
            {30, 31, 32, 33, 34},
            {31, 32, 33, 34, 35},
            {0, 6, 12, 18, 24},
            {6, 12, 18, 24, 30},
            {1, 7, 13, 19, 25},
            {7, 13, 19, 25, 31},
            {2, 8, 14, 20, 26},
            {8, 14, 20, 26, 32},
            {3, 9, 15, 21, 27},
            {9, 15, 21, 27, 33},
            {4, 10, 16, 22, 28},
            {10, 16, 22, 28, 34},
            {5, 11, 17, 23, 29},
            {11, 17, 23, 29, 35},
            {6, 13, 20, 27, 34},
            {0, 7, 14, 21, 28},
            {7, 14, 21, 28, 35},
            {1, 8, 15, 22, 29},
            {4, 9, 14, 19, 24},
            {5, 10, 15, 20, 25},
            {10, 15, 20, 25, 30},
            {11, 16, 21, 26, 31},
    };

    public TicTacToeGame_Six(Context context) {
        super(context, BOARD_SIZE, LINES, Activity_Game_Six.Numberofvisible);
    }

    /**
     * Static, so the class named in the call decides the result: TicTacToeGame_Six.getBOARD_SIZE()
     * gives 36, while TicTacToeGame_Four.getBOARD_SIZE() gives 16.
     */
    public static int getBOARD_SIZE() {
        return BOARD_SIZE;
    }

    public int checkForWinner() {
        return checkForWinner1();
    }
}
