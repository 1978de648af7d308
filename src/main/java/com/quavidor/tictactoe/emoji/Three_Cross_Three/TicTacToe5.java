/*
 * Keeps a 3x3 tic-tac-toe board as a nine-cell char array and plays the computer's side as
 * PLAYER_TWO against PLAYER_ONE. getComputerMove looks for a cell in this order: one that wins,
 * then one that blocks PLAYER_ONE, then a random free cell. It tests each candidate by writing it
 * into mBoard and calling checkForWinner. checkForWinner returns 0 while play goes on, 1 for a
 * tie, 2 when PLAYER_ONE has a line and 3 when PLAYER_TWO has one, and it saves the matched line's
 * code through PreferenceManager.putWinLine. The board is the only shared state, and setMove and
 * clearBoard change it directly.
 */
package com.quavidor.tictactoe.emoji.Three_Cross_Three;

import android.content.Context;
import android.view.View;

import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;

import java.util.Random;

public class TicTacToe5 extends View {
    public static final char PLAYER_ONE = 'X'; //player
    public static final char PLAYER_TWO = '0';
    public static final char EMPTY_SPACE =  ' ';
    /**
     * Cells are indexed 0 to 8 row by row, as in the diagram below; a cell counts as free when it
     * holds neither player mark.
     */
    private char mBoard[];
    private static final int BOARD_SIZE = 9;
    private Random mRand;
    /**
     * Holds the cell picked by the random fallback of getComputerMove, and keeps it after the call
     * returns.
     */
    int move;
    /**
     * Codes 1 to 8 name the winning line and are saved by checkForWinner. getWinLine returns 0 when
     * none was saved.
     */
    int rowTop = 1;
    int rowMiddle = 2;
    int rowBottom = 3;
    int columnLeft = 4;
    int columnMiddle = 5;
    int columnRight = 6;
    int diagonalMain = 7;
    int diagonalAnti = 8;
    /* Game Board
     *        |     |
     *     0  |  1  |  2
     * -----------------
     *     3  |  4  |  5
     * ----------------
     *     6  |  7  |  8
     *        |     |
     */

    public TicTacToe5(Context context) {
        super(context);
        // Every cell starts as EMPTY_SPACE, so checkForWinner on a new board returns 0.
        mBoard = new char[BOARD_SIZE];
        for(int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }
        mRand = new Random();
    } // end constructor

    public static int getBOARD_SIZE() {
        return BOARD_SIZE;
    }



    /**
     * Only the cells are reset; the win-line code saved in preferences stays as it was.
     */
    public void clearBoard() {
        for(int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
    }
    }

    public void setMove(char player, int location) {
        // location must be 0 to 8 or the array access throws ArrayIndexOutOfBoundsException; an
        // occupied cell is overwritten without a check.
        mBoard[location] = player;
    }

    public int getComputerMove() {

        // First see if there's a move O can make to win
        for(int i = 0; i < BOARD_SIZE; i++) {
            // The free test accepts any character that is not a player mark, not only EMPTY_SPACE.
            if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO ) {
                char curr = mBoard[i];
                // This is a trial move: code 3 means this cell completes an O line. Example: with
                // O on 3 and 4 and cell 5 free, the trial at 5 matches rowMiddle, returns 3, and
                // the O stays on 5.
                mBoard[i] = PLAYER_TWO;
                if (checkForWinner() == 3) {
                    setMove(PLAYER_TWO, i);
                    return i;
                } else
                mBoard[i] = curr;
            }
    }

        // See if there's a move O can make to block X from winning
        for(int i = 0; i < BOARD_SIZE; i++) {
            if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO ) {
                char curr = mBoard[i];
                // The trial here places X instead; if X would win on this cell (code 2), O takes
                // it.
                mBoard[i] = PLAYER_ONE;
                // This probe also saves X's line code through putWinLine, and that code stays
                // saved after the cell is set to O.
                if (checkForWinner() == 2) {
                    setMove(PLAYER_TWO, i);
                    return i;
                } else
                mBoard[i] = curr;
            }
        }


        // Draws uniformly from 0 to 8 until it hits a free cell, so at least one cell must be free
        // when this is reached or the loop does not end.
        do {
            move = mRand.nextInt(BOARD_SIZE);
        } while(mBoard[move] == PLAYER_ONE || mBoard[move] == PLAYER_TWO);
        setMove(PLAYER_TWO, move);
        return move;
    }

    /**
     * The tests run in this order: X rows, O rows, X columns, O columns, X diagonals, O diagonals,
     * and the first match decides both the return value and the saved code. Example: X on 0, 4 and
     * 8 saves diagonalMain (7) and returns 2.
     */
    public int checkForWinner() {
        // Check horizontal wins
        if (mBoard[0] == PLAYER_ONE &&
                mBoard[0 + 1] == PLAYER_ONE &&
                mBoard[0 + 2] == PLAYER_ONE) {
            PreferenceManager.putWinLine(rowTop);
            return 2;
        }
        if (mBoard[3] == PLAYER_ONE &&
                mBoard[3 + 1] == PLAYER_ONE &&
                mBoard[3 + 2] == PLAYER_ONE) {
            PreferenceManager.putWinLine(rowMiddle);
            return 2;
        }
        if (mBoard[6] == PLAYER_ONE &&
                mBoard[6 + 1] == PLAYER_ONE &&
                mBoard[6 + 2] == PLAYER_ONE) {
            PreferenceManager.putWinLine(rowBottom);
            return 2;
        }

        if (mBoard[0] == PLAYER_TWO &&
                mBoard[0 + 1] == PLAYER_TWO &&
                mBoard[0 + 2] == PLAYER_TWO) {
            PreferenceManager.putWinLine(rowTop);
            return 3;
        }
        if (mBoard[3] == PLAYER_TWO &&
                mBoard[3 + 1] == PLAYER_TWO &&
                mBoard[3 + 2] == PLAYER_TWO) {
            PreferenceManager.putWinLine(rowMiddle);
            return 3;
        }
        if (mBoard[6] == PLAYER_TWO &&
                mBoard[6 + 1] == PLAYER_TWO &&
                mBoard[6 + 2] == PLAYER_TWO) {
            PreferenceManager.putWinLine(rowBottom);
            return 3;
        }

        // Check vertical wins
        if (mBoard[0] == PLAYER_ONE &&
                mBoard[0 + 3] == PLAYER_ONE &&
                mBoard[0 + 6] == PLAYER_ONE) {
            PreferenceManager.putWinLine(columnLeft);
            return 2;
        }
        if (mBoard[1] == PLAYER_ONE &&
                mBoard[1 + 3] == PLAYER_ONE &&
                mBoard[1 + 6] == PLAYER_ONE) {
            PreferenceManager.putWinLine(columnMiddle);
            return 2;
        }
        if (mBoard[2] == PLAYER_ONE &&
                mBoard[2 + 3] == PLAYER_ONE &&
                mBoard[2 + 6] == PLAYER_ONE) {
            PreferenceManager.putWinLine(columnRight);
            return 2;
        }

        if (mBoard[0] == PLAYER_TWO &&
                mBoard[0 + 3] == PLAYER_TWO &&
                mBoard[0 + 6] == PLAYER_TWO) {
            PreferenceManager.putWinLine(columnLeft);
            return 3;
        }
        if (mBoard[1] == PLAYER_TWO &&
                mBoard[1 + 3] == PLAYER_TWO &&
                mBoard[1 + 6] == PLAYER_TWO) {
            PreferenceManager.putWinLine(columnMiddle);
            return 3;
        }
        if (mBoard[2] == PLAYER_TWO &&
                mBoard[2 + 3] == PLAYER_TWO &&
                mBoard[2 + 6] == PLAYER_TWO) {
            PreferenceManager.putWinLine(columnRight);
            return 3;
        }

        // Check for diagonal wins
        if ((mBoard[0] == PLAYER_ONE &&
                mBoard[0 + 4] == PLAYER_ONE &&
                mBoard[0 + 8] == PLAYER_ONE) ) {
            PreferenceManager.putWinLine(diagonalMain);
            return 2;
        }
        // Cells 2, 4 and 6 form the anti-diagonal.
        if ((mBoard[2] == PLAYER_ONE &&
                mBoard[2 + 2] == PLAYER_ONE &&
                mBoard[2  + 4] == PLAYER_ONE) ) {
            PreferenceManager.putWinLine(diagonalAnti);
            return 2;
        }

        if ((mBoard[0] == PLAYER_TWO &&
                mBoard[0 + 4] == PLAYER_TWO &&
                mBoard[0 + 8] == PLAYER_TWO) ) {
            PreferenceManager.putWinLine(diagonalMain);
            return 3;
        }
        if ((mBoard[2] == PLAYER_TWO &&
                mBoard[2 + 2] == PLAYER_TWO &&
                mBoard[2  + 4] == PLAYER_TWO) ) {
            PreferenceManager.putWinLine(diagonalAnti);
            return 3;
        }

        // Reached only when no line matched: any free cell means the game is still on (0), and a
        // full board is a tie (1).
        for(int i = 0; i < BOARD_SIZE; i++) {
            if (mBoard[i] != PLAYER_ONE &&mBoard[i] != PLAYER_TWO)
                return 0;  // Nobody has won (empty spaces still left on the board/game still in progress)
        }
        return 1; // Tie game

    }





}
