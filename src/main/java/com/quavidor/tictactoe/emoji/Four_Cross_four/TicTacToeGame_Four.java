package com.quavidor.tictactoe.emoji.Four_Cross_four;

import android.content.Context;
import android.view.View;

import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Keeps the 4x4 board as a flat array, row by row, and picks moves for the second player. Three in
 * a row wins. Only the cells of the level's layout, the activity's Numberofvisible, are played.
 */
public class TicTacToeGame_Four extends View {
    public static final char PLAYER_ONE = 'X'; //player
    public static final char PLAYER_TWO = '0';
    public static final char EMPTY_SPACE = ' ';
    private static final int BOARD_SIZE = 16;
    /**
     * LINES[code - 1] holds the cells of the line that Activity_Game_Four.win_pos1 highlights for
     * that code.
     */
    private static final int[][] LINES = {
            {0, 1, 2},
            {1, 2, 3},
            {4, 5, 6},
            {5, 6, 7},
            {8, 9, 10},
            {9, 10, 11},
            {12, 13, 14},
            {13, 14, 15},
            {0, 4, 8},
            {4, 8, 12},
            {1, 5, 9},
            {5, 9, 13},
            {2, 6, 10},
            {6, 10, 14},
            {3, 7, 11},
            {7, 11, 15},
            {4, 9, 14},
            {0, 5, 10},
            {5, 10, 15},
            {1, 6, 11},
            {2, 5, 8},
            {3, 6, 9},
            {6, 9, 12},
            {7, 10, 13},
    };
    private final char[] mBoard;
    private final int[][] mLines;
    /**
     * The activity's Numberofvisible, which its MakeLevel clears and refills in place.
     */
    private final ArrayList<Integer> mPlayable;
    /**
     * Playable cells the computer may still choose; refilled by clearBoard.
     */
    private final ArrayList<Integer> mMapList = new ArrayList<>();
    private final Random mRand = new Random();

    public TicTacToeGame_Four(Context context) {
        this(context, BOARD_SIZE, LINES, Activity_Game_Four.Numberofvisible);
    }

    protected TicTacToeGame_Four(Context context, int boardSize, int[][] lines, ArrayList<Integer> playable) {
        super(context);
        mBoard = new char[boardSize];
        mLines = lines;
        mPlayable = playable;
        clearBoard();
    }

    public static int getBOARD_SIZE() {
        return BOARD_SIZE;
    }

    public void clearBoard() {
        Arrays.fill(mBoard, EMPTY_SPACE);
        mMapList.clear();
        mMapList.addAll(mPlayable);
    }

    public void setMove(char player, int location) {
        mBoard[location] = player;
    }

    /**
     * Takes the player's cell out of those the computer may choose.
     */
    public void RemoveMapList(int location) {
        mMapList.remove(Integer.valueOf(location));
    }

    /**
     * Takes a winning cell first, then one that blocks the player's line, then a random free
     * playable cell. It places the mark itself and returns the index. A free playable cell must be
     * left.
     */
    public int getComputerMove() {
        ArrayList<Integer> free = new ArrayList<>();
        for (int cell : mMapList) {
            if (mBoard[cell] == EMPTY_SPACE) {
                free.add(cell);
            }
        }
        for (char player : new char[]{PLAYER_TWO, PLAYER_ONE}) {
            for (int cell : free) {
                mBoard[cell] = player;
                boolean completesLine = findLine(player) != 0;
                mBoard[cell] = EMPTY_SPACE;
                if (completesLine) {
                    setMove(PLAYER_TWO, cell);
                    return cell;
                }
            }
        }
        int move = free.get(mRand.nextInt(free.size()));
        setMove(PLAYER_TWO, move);
        return move;
    }

    /**
     * Returns 0 while play goes on, 1 when no playable cell is free, 2 for a line of the player's
     * and 3 for a line of the second player's. A line's code is stored with putWinLine.
     */
    public int checkForWinner1() {
        int code = findLine(PLAYER_ONE);
        if (code != 0) {
            PreferenceManager.putWinLine(code);
            return 2;
        }
        code = findLine(PLAYER_TWO);
        if (code != 0) {
            PreferenceManager.putWinLine(code);
            return 3;
        }
        for (int cell : mPlayable) {
            if (mBoard[cell] == EMPTY_SPACE) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * The code of the first line the player holds whole, or 0.
     */
    private int findLine(char player) {
        for (int code = 1; code <= mLines.length; code++) {
            boolean whole = true;
            for (int cell : mLines[code - 1]) {
                whole &= mBoard[cell] == player;
            }
            if (whole) {
                return code;
            }
        }
        return 0;
    }
}
