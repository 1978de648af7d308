/*
 * Sets up Crashlytics crash reporting and OneSignal notifications when the app process starts,
 * then serves as a static store of game settings and scores in the SharedPreferences file
 * "myGamePreferences". onCreate assigns the static preferences and prefEditor fields that every
 * method without a Context parameter uses, so those methods work only after onCreate has run. Each
 * put method writes one key through the shared editor and commits at once; each get reads the key
 * back, with a fixed default when it was never written. The Context-taking methods open their file
 * themselves, and SaveStringData and GetStringData use a separate file, "themes_".
 */
package com.quavidor.tictactoe.emoji.Utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;

public class PreferenceManager extends Application {

    static  ArrayList<Integer> newList = new ArrayList<>();
    /**
     * Shared handle to "myGamePreferences"; it is assigned in onCreate and again by
     * getBooleanValue and setBooleanValue, all to the same file.
     */
    static SharedPreferences preferences;
    /**
     * One editor is reused by every put method that takes no Context; each put is followed by
     * commit, so no change is left waiting in it.
     */
    static SharedPreferences.Editor prefEditor;
    public static String timeString;


    @Override
    public void onCreate() {
        super.onCreate();

        // Registers Crashlytics through Fabric for this application before the notification setup
        // runs.
        Fabric.with(this, new Crashlytics());

        // Three separate OneSignal builders each call init: the second sets notifications that
        // arrive while the app is in focus to display nothing, and the third attaches
        // NotificationReceiver as the received handler.
        OneSignal.startInit(this).init();
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None).init();
        OneSignal.startInit(this).setNotificationReceivedHandler(new NotificationReceiver())
                .init();

        timeString = "";



        // MODE_PRIVATE limits the file to this app; the file name must match the one in
        // getBooleanValue and setBooleanValue, or they would read different values.
        preferences = getSharedPreferences("myGamePreferences", MODE_PRIVATE);
        prefEditor = preferences.edit();

    }


    /**
     * Stored under key "tst"; checkForWinner calls this on every detected line, including the
     * trial moves made inside getComputerMove.
     */
    public static void putWinLine(int tst) {
        prefEditor.putInt("tst", tst);
        // commit writes to storage synchronously on the calling thread before returning, and every
        // put in this class does the same.
        prefEditor.commit();
    }

    public static int getWinLine() {
        return preferences.getInt("tst", 0);
    }


    public static void PutSound(boolean sound) {
        prefEditor.putBoolean("sound", sound);
        prefEditor.commit();
    }

    public static boolean GetSound() {
        // Sound is on when never set; Sound_Manager checks this before starting the background
        // track and each effect.
        return preferences.getBoolean("sound", true);
    }



    public static void PutPosition(boolean positions) {
        prefEditor.putBoolean("positions", positions);
        prefEditor.commit();
    }

    public static boolean GetPosition() {
        // Positions are off by default.
        return preferences.getBoolean("positions", false);
    }

    /**
     * Stored under "win", which getWins reads back.
     */
    public static void putWins(int win) {
        prefEditor.putInt("win", win);
        prefEditor.commit();
    }


    /**
     * The level keys "lvl" and "currentlvl" both default to 1, while the other int counters here
     * default to 0.
     */
    public static void PUTLEVEL(int lvl) {
        prefEditor.putInt("lvl", lvl);
        prefEditor.commit();
    }

    public static int GETLEVEL() {
        return preferences.getInt("lvl", 1);
    }

    public static void PutCurrentLevel(int currentlvl) {
        prefEditor.putInt("currentlvl", currentlvl);
        prefEditor.commit();
    }

    public static int GetCurrentLevel() {
        return preferences.getInt("currentlvl", 1);
    }




    public static void PUTGOAL(int goal) {
        prefEditor.putInt("goal", goal);
        prefEditor.commit();
    }

    public static int GETGOAL() {
        return preferences.getInt("goal", 0);
    }


    public static int getWins() {
        return preferences.getInt("win", 0);
    }

    /**
     * Each method in this run writes its own key spelled like its suffix, for example putEight2
     * writes "eight2", and an unset key reads as 0.
     */
    public static void putThree(int three3) {
        prefEditor.putInt("three3", three3);
        prefEditor.commit();
    }

    public static int getThree() {
        return preferences.getInt("three3", 0);
    }

    public static void putThree1(int three1) {
        prefEditor.putInt("three1", three1);
        prefEditor.commit();
    }

    public static int getThree1() {
        return preferences.getInt("three1", 0);
    }

    public static void putFour(int four) {
        prefEditor.putInt("four", four);
        prefEditor.commit();
    }

    public static int getFour() {
        return preferences.getInt("four", 0);
    }

    public static void putFour1(int four1) {
        prefEditor.putInt("four1", four1);
        prefEditor.commit();
    }

    public static int getFour1() {
        return preferences.getInt("four1", 0);
    }

    public static void putFive(int five) {
        prefEditor.putInt("five", five);
        prefEditor.commit();
    }

    public static int getFive() {
        return preferences.getInt("five", 0);
    }

    public static void putSix(int six) {
        prefEditor.putInt("six", six);
        prefEditor.commit();
    }

    public static int getSix() {
        return preferences.getInt("six", 0);
    }

    public static void putSix1(int six1) {
        prefEditor.putInt("six1", six1);
        prefEditor.commit();
    }

    public static int getSix1() {
        return preferences.getInt("six1", 0);
    }

    public static void putSeven(int seven) {
        prefEditor.putInt("seven", seven);
        prefEditor.commit();
    }

    public static int getSeven() {
        return preferences.getInt("seven", 0);
    }

    public static void putSeven1(int seven1) {
        prefEditor.putInt("seven1", seven1);
        prefEditor.commit();
    }

    public static int getSeven1() {
        return preferences.getInt("seven1", 0);
    }

    public static void putEight(int eight) {
        prefEditor.putInt("eight", eight);
        prefEditor.commit();
    }

    public static int getEight() {
        return preferences.getInt("eight", 0);
    }

    public static void putEight1(int eight1) {
        prefEditor.putInt("eight1", eight1);
        prefEditor.commit();
    }

    public static int getEight1() {
        return preferences.getInt("eight1", 0);
    }

    public static void putEight2(int eight2) {
        prefEditor.putInt("eight2", eight2);
        prefEditor.commit();
    }

    public static int getEight2() {
        return preferences.getInt("eight2", 0);
    }

    public static void putNine(int nine) {
        prefEditor.putInt("nine", nine);
        prefEditor.commit();
    }

    public static int getNine() {
        return preferences.getInt("nine", 0);
    }

    public static void putNine1(int nine1) {
        prefEditor.putInt("nine1", nine1);
        prefEditor.commit();
    }

    public static int getNine1() {
        return preferences.getInt("nine1", 0);
    }

    public static void putNine2(int nine2) {
        prefEditor.putInt("nine2", nine2);
        prefEditor.commit();
    }

    public static int getNine2() {
        return preferences.getInt("nine2", 0);
    }

    public static void put_Game(int game) {
        prefEditor.putInt("game", game);
        prefEditor.commit();
    }

    public static int get_Game() {
        return preferences.getInt("game", 0);
    }

    /**
     * Stored under the one-letter key "y", and the gamewin methods below use "a" to "o"; a new key
     * must not reuse any of these letters, or the two values would overwrite each other.
     */
    public static void put_GameType_six(int y) {
        prefEditor.putInt("y", y);
        prefEditor.commit();
    }

    public static int get_GameType_six() {
        return preferences.getInt("y", 0);
    }

    public static void put_score(int score) {
        prefEditor.putInt("score", score);
        prefEditor.commit();
    }

    public static int get_score() {
        return preferences.getInt("score", 0);
    }

    public static void put_Gametype_for(int _for) {
        prefEditor.putInt("_for", _for);
        prefEditor.commit();
    }

    public static int get_Gametype_for() {
        return preferences.getInt("_for", 0);
    }


    /**
     * MUTE and MEDIA both default to false and are separate keys from "sound".
     */
    public static void setMute(boolean t) {
        prefEditor.putBoolean("MUTE", t);
        prefEditor.commit();
    }

    public static boolean getMute() {
        return preferences.getBoolean("MUTE", false);
    }


    public static void setMedia(boolean media) {
        prefEditor.putBoolean("MEDIA", media);
        prefEditor.commit();
    }

    public static boolean getMedia() {
        return preferences.getBoolean("MEDIA", false);
    }






    /**
     * Kept under key "txt", defaulting to 0.
     */
    public static void putGameText(int txt) {
        prefEditor.putInt("txt", txt);
        prefEditor.commit();
    }

    public static int getGameText() {
        return preferences.getInt("txt", 0);
    }




    /**
     * Reopens the file from the given context before reading, so this works even when onCreate has
     * not set preferences; an absent key returns defaultValue.
     */
    public static boolean getBooleanValue(Context context, String key, boolean defaultValue) {
        preferences = context.getSharedPreferences("myGamePreferences", MODE_PRIVATE);
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Uses its own editor rather than prefEditor, and commits before returning.
     */
    public static void setBooleanValue(Context context, String key, boolean value) {
        preferences = context.getSharedPreferences("myGamePreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


    /**
     * putgamewin to putgamewin14 map to keys "a" through "o" in order, so putgamewin8 writes "i";
     * all default to 0.
     */
    public static void putgamewin(int a) {
        prefEditor.putInt("a", a);
        prefEditor.commit();
    }

    public static int getgamewin() {
        return preferences.getInt("a", 0);
    }

    public static void putgamewin1(int b) {
        prefEditor.putInt("b", b);
        prefEditor.commit();
    }

    public static int getgamewin1() {
        return preferences.getInt("b", 0);
    }

    public static void putgamewin2(int c) {
        prefEditor.putInt("c", c);
        prefEditor.commit();
    }

    public static int getgamewin2() {
        return preferences.getInt("c", 0);
    }

    public static void putgamewin3(int d) {
        prefEditor.putInt("d", d);
        prefEditor.commit();
    }

    public static int getgamewin3() {
        return preferences.getInt("d", 0);
    }

    public static void putgamewin4(int e) {
        prefEditor.putInt("e", e);
        prefEditor.commit();
    }

    public static int getgamewin4() {
        return preferences.getInt("e", 0);
    }

    public static void putgamewin5(int f) {
        prefEditor.putInt("f", f);
        prefEditor.commit();
    }

    public static int getgamewin5() {
        return preferences.getInt("f", 0);
    }

    public static void putgamewin6(int g) {
        prefEditor.putInt("g", g);
        prefEditor.commit();
    }

    public static int getgamewin6() {
        return preferences.getInt("g", 0);
    }

    public static void putgamewin7(int h) {
        prefEditor.putInt("h", h);
        prefEditor.commit();
    }

    public static int getgamewin7() {
        return preferences.getInt("h", 0);
    }

    public static void putgamewin8(int i) {
        prefEditor.putInt("i", i);
        prefEditor.commit();
    }

    public static int getgamewin8() {
        return preferences.getInt("i", 0);
    }

    public static void putgamewin9(int j) {
        prefEditor.putInt("j", j);
        prefEditor.commit();
    }

    public static int getgamewin9() {
        return preferences.getInt("j", 0);
    }

    public static void putgamewin10(int k) {
        prefEditor.putInt("k", k);
        prefEditor.commit();
    }

    public static int getgamewin10() {
        return preferences.getInt("k", 0);
    }

    public static void putgamewin11(int l) {
        prefEditor.putInt("l", l);
        prefEditor.commit();
    }

    public static int getgamewin11() {
        return preferences.getInt("l", 0);
    }

    public static void putgamewin12(int m) {
        prefEditor.putInt("m", m);
        prefEditor.commit();
    }

    public static int getgamewin12() {
        return preferences.getInt("m", 0);
    }

    public static void putgamewin13(int n) {
        prefEditor.putInt("n", n);
        prefEditor.commit();
    }

    public static int getgamewin13() {
        return preferences.getInt("n", 0);
    }

    public static void putgamewin14(int o) {
        prefEditor.putInt("o", o);
        prefEditor.commit();
    }

    public static int getgamewin14() {
        return preferences.getInt("o", 0);
    }


    /**
     * The player names default to "YOU" and "ROBOT" when never saved.
     */
    public static void Put_Playernameone(String strname) {
        prefEditor.putString("strname", strname);
        prefEditor.commit();
    }

    public static String Get_Playernameone() {
        return preferences.getString("strname", "YOU");
    }

    public static void Put_Playernametwo(String strcomputer) {
        prefEditor.putString("strcomputer", strcomputer);
        prefEditor.commit();
    }

    public static String Get_Playernametwo() {
        return preferences.getString("strcomputer", "ROBOT");
    }

    /**
     * Writes to the separate file "themes_"; the local preferences variable shadows the static
     * field, which stays untouched.
     */
    public static void SaveStringData(Context context,String Key ,String data) {
        SharedPreferences preferences = context.getSharedPreferences("themes_", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Key, data);
        editor.commit();
    }

    /**
     * Returns null when Key was never saved, so callers must handle null.
     */
    public static String GetStringData(Context context,String Key) {
        SharedPreferences preferences = context.getSharedPreferences("themes_", MODE_PRIVATE);
        return preferences.getString(Key, null);
    }

    /**
     * PutRateing and PutRate write the same key, "Rateing", and GetRateing and GetRate both read
     * it with default true, so each pair sees the other's writes.
     */
    public static void PutRateing(boolean Rateing) {
        prefEditor.putBoolean("Rateing", Rateing);
        prefEditor.commit();
    }



    public static boolean GetRateing() {
        return preferences.getBoolean("Rateing", true);
    }

    public static void PutRate(boolean Rateing) {
        prefEditor.putBoolean("Rateing", Rateing);
        prefEditor.commit();
    }



    public static boolean GetRate() {
        return preferences.getBoolean("Rateing", true);
    }


    /**
     * Advert defaults to false.
     */
    public static void PutAdvert(boolean Advert) {
        prefEditor.putBoolean("Advert", Advert);
        prefEditor.commit();
    }

    public static boolean GetAdvert() {
        return preferences.getBoolean("Advert", false);
    }

    /**
     * Win tallies for the two players are kept under "playerwin" and "playerwintwo", both
     * defaulting to 0.
     */
    public static void PutPlayer1win(int playerwin) {
        prefEditor.putInt("playerwin", playerwin);
        prefEditor.commit();
    }

    public static int GetPlayer1win() {
        return preferences.getInt("playerwin", 0);
    }

    public static void PutPlayer2win(int playerwintwo) {
        prefEditor.putInt("playerwintwo", playerwintwo);
        prefEditor.commit();
    }
    public static int GetPlayer2win() {
        return preferences.getInt("playerwintwo", 0);
    }

    /**
     * showrate defaults to false and callapi to true.
     */
    public static void PutShowRate(boolean showrate) {
        prefEditor.putBoolean("showrate", showrate);
        prefEditor.commit();
    }


    public static boolean Getshowrate() {
        return preferences.getBoolean("showrate", false);
    }

    public static void PutCallAPI(boolean callapi) {
        prefEditor.putBoolean("callapi", callapi);
        prefEditor.commit();
    }

    public static boolean GetCallAPI() {
        return preferences.getBoolean("callapi", true);
    }

}
