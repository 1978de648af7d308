package com.quavidor.tictactoe.emoji.Utils;

import java.util.ArrayList;

/**
 * Level layouts of the 7x7 board, in the same form as Constant's.
 */
public class Constant_two {
    public static ArrayList<Integer> Level_1 = new ArrayList<>();

    static final String[] SEVEN = {
            "1111111" + "1111111" + "1111111" + "1111111" + "1111111" + "1111111" + "1111111",
            "0111110" + "1111111" + "1111111" + "1111111" + "1111111" + "1111111" + "0111110",
            "1111111" + "1111111" + "1110111" + "1100011" + "1110111" + "1111111" + "1111111",
            "1111111" + "1011101" + "1111111" + "1101011" + "1111111" + "1011101" + "1111111",
    };

    /**
     * Refills Level_1 with the 49 cells of the stored level for levels 34-140; any other level
     * leaves it empty.
     */
    public static void Level_1() {
        int level = PreferenceManager.GETLEVEL();
        Level_1.clear();
        if (level >= 34 && level <= 140) {
            Constant.fill(Level_1, SEVEN, level - 34);
        }
    }
}
