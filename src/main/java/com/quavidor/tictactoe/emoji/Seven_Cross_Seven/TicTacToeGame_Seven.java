/*
 * Plays the 7x7 levels on TicTacToeGame_Four's engine. The constructor hands it a 49-cell board,
 * the 60 five-cell lines below and Activity_Game_Seven.Numberofvisible, and checkForWinner only
 * forwards to checkForWinner1. The lines are every run of five in a row (21), a column (21), a
 * down-right diagonal (9) and a down-left diagonal (9). The engine scans them in order and stores
 * the first full one's code, so the order of LINES must stay in step with the cells win_pos
 * highlights.
 */
package com.quavidor.tictactoe.emoji.Seven_Cross_Seven;

import android.content.Context;

import com.quavidor.tictactoe.emoji.Four_Cross_four.TicTacToeGame_Four;

/**
 * The 7x7 board: the 4x4 board's rules, with five in a row on the level's playable cells,
 * Activity_Game_Seven.Numberofvisible.
 */
public class TicTacToeGame_Seven extends TicTacToeGame_Four {
    /**
     * Cells are stored row by row, so a cell's index is row * 7 + column; row 3, column 2 is 23.
     */
    private static final int BOARD_SIZE = 49;
    /**
     * LINES[code - 1] holds the cells of the line that Activity_Game_Seven.win_pos highlights for
     * that code.
     */
    private static final int[][] LINES = {
            {0, 1, 2, 3, 4},
            {1, 2, 3, 4, 5},
            {2, 3, 4, 5, 6},
            {7, 8, 9, 10, 11},
            {8, 9, 10, 11, 12},
            {9, 10, 11, 12, 13},
            {14, 15, 16, 17, 18},
            {15, 16, 17, 18, 19},
            {16, 17, 18, 19, 20},
            {21, 22, 23, 24, 25},
            {22, 23, 24, 25, 26},
            {23, 24, 25, 26, 27},
            {28, 29, 30, 31, 32},
            {29, 30, 31, 32, 33},
            {30, 31, 32, 33, 34},
            {35, 36, 37, 38, 39},
            {36, 37, 38, 39, 40},
            {37, 38, 39, 40, 41},
            {42, 43, 44, 45, 46},
            {43, 44, 45, 46, 47},
            {44, 45, 46, 47, 48},
            {0, 7, 14, 21, 28},
            {7, 14, 21, 28, 35},
            {14, 21, 28, 35, 42},
            {1, 8, 15, 22, 29},
            {8, 15, 22, 29, 36},
            {15, 22, 29, 36, 43},
            {2, 9, 16, 23, 30},
            {9, 16, 23, 30, 37},
            {16, 23, 30, 37, 44},
            {3, 10, 17, 24, 31},
            {10, 17, 24, 31, 38},
            {17, 24, 31, 38, 45},
            {4, 11, 18, 25, 32},
            {11, 18, 25, 32, 39},
            {18, 25, 32, 39, 46},
            {5, 12, 19, 26, 33},
            {12, 19, 26, 33, 40},
            {19, 26, 33, 40, 47},
            {6, 13, 20, 27, 34},
            {13, 20, 27, 34, 41},
            {20, 27, 34, 41, 48},
            {14, 22, 30, 38, 46},
            {7, 15, 23, 31, 39},
            {15, 23, 31, 39, 47},
            {0, 8, 16, 24, 32},
            {8, 16, 24, 32, 40},
            {16, 24, 32, 40, 48},
            {1, 9, 17, 25, 33},
            {9, 17, 25, 33, 41},
            {2, 10, 18, 26, 34},
            {4, 10, 16, 22, 28},
            {5, 11, 17, 23, 29},
            {11, 17, 23, 29, 35},
            {6, 12, 18, 24, 30},
            {12, 18, 24, 30, 36},
            {18, 24, 30, 36, 42},
            {13, 19, 25, 31, 37},
            {19, 25, 31, 37, 43},
            {20, 26, 32, 38, 44},
    };

    /**
     * The engine keeps this list itself: clearBoard copies it into the computer's choices and the
     * tie check reads it directly. The level's layout must therefore be in it before a board is
     * built or cleared.
     */
    public TicTacToeGame_Seven(Context context) {
        super(context, BOARD_SIZE, LINES, Activity_Game_Seven.Numberofvisible);
    }

    public static int getBOARD_SIZE() {
        return BOARD_SIZE;
    }

    public int checkForWinner() {
        return checkForWinner1();
    }
}
