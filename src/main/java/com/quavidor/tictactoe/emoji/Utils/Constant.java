package com.quavidor.tictactoe.emoji.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Level layouts of the 4x4, 5x5 and 6x6 boards, and values shared between screens. A layout lists
 * the cells row by row: 1 is a playable cell, 0 a blocked one. Each board's levels take its
 * layouts in turn, so the same level always gives the same layout.
 */
public class Constant {
    public static ArrayList<Integer> Level_1 = new ArrayList<>();
    /**
     * Filled by Screen_splash with one entry per level and saved as JSON under "Level".
     */
    public static HashMap<Integer, Boolean> LevelPosition = new HashMap<>();
    /**
     * Display size in pixels, set by Scrollview_page.
     */
    public static int Height;
    public static int Width;

    static final String[] FOUR = {
            "1111" + "1111" + "1111" + "1111",
            "0110" + "1111" + "1111" + "0110",
            "1111" + "1001" + "1111" + "1111",
            "1110" + "1101" + "1011" + "0111",
    };
    static final String[] FIVE = {
            "11111" + "11111" + "11111" + "11111" + "11111",
            "01110" + "11111" + "11111" + "11111" + "01110",
            "11111" + "11111" + "11011" + "11111" + "11111",
            "11011" + "11011" + "00100" + "11011" + "11011",
    };
    static final String[] SIX = {
            "111111" + "111111" + "111111" + "111111" + "111111" + "111111",
            "011110" + "111111" + "111111" + "111111" + "111111" + "011110",
            "111111" + "111111" + "110011" + "110011" + "111111" + "111111",
            "111110" + "111101" + "111011" + "110111" + "101111" + "011111",
    };

    /**
     * Refills Level_1 with the layout of the stored level: levels 2-9 give the 16 cells of the 4x4
     * board, 10-20 the 25 of the 5x5 and 21-33 the 36 of the 6x6. Any other level leaves it empty.
     */
    public static void Level_1() {
        int level = PreferenceManager.GETLEVEL();
        Level_1.clear();
        if (level >= 2 && level <= 9) {
            fill(Level_1, FOUR, level - 2);
        } else if (level >= 10 && level <= 20) {
            fill(Level_1, FIVE, level - 10);
        } else if (level >= 21 && level <= 33) {
            fill(Level_1, SIX, level - 21);
        }
    }

    static void fill(ArrayList<Integer> cells, String[] layouts, int levelIndex) {
        for (char cell : layouts[levelIndex % layouts.length].toCharArray()) {
            cells.add(cell - '0');
        }
    }
}
