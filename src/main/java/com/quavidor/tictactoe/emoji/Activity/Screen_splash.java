/*
 * Startup screen: it begins ad loading, builds both level tables, clears the show-rate flag and
 * seeds the saved level map on first run, then opens HomeScreen after SPLASH_TIME_OUT milliseconds
 * and finishes itself.
 */
package com.quavidor.tictactoe.emoji.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.gson.Gson;
import com.quavidor.tictactoe.emoji.R;
import com.quavidor.tictactoe.emoji.Utils.AdManager;
import com.quavidor.tictactoe.emoji.Utils.Constant;
import com.quavidor.tictactoe.emoji.Utils.Constant_two;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;

public class Screen_splash extends Activity {
    public static boolean LoadAds = false;
    public static boolean LoadAdshome = false;
    public static int SPLASH_TIME_OUT = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_splash);
        LoadInterstailAds();
        Constant.Level_1();
        Constant_two.Level_1();
        PreferenceManager.PutShowRate(false);
        // GetPosition turns true after PutPosition, so the 140-entry seed runs only on the first
        // launch.
        if (!PreferenceManager.GetPosition()) {
            PutPosition();
        }
        HomeScreen();
    }

    public void LoadInterstailAds() {
        AdManager adManager = AdManager.getInstance();
        adManager.createAd(getApplicationContext());
    }

    public void PutPosition() {
        Gson gson = new Gson();
        // Keys 0 to 139 all start false; the map is serialized and saved on every pass, so the
        // last save holds all 140 entries.
        for (int i = 0; i < 140; i++) {
            Constant.LevelPosition.put(i, false);
            PreferenceManager.SaveStringData(getApplicationContext(), "Level", gson.toJson(Constant.LevelPosition));
        }
        PreferenceManager.PutPosition(true);
        System.out.println("=========>>>ValueOFsize===>" + Constant.LevelPosition.size());
    }

    public void HomeScreen() {
        // new Handler() binds to this main thread's looper, so the launch runs on the UI thread
        // 500 ms later; finish() keeps the splash out of the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Screen_splash.LoadAds = true;
                Screen_splash.LoadAdshome = true;
                Intent i = new Intent(Screen_splash.this, HomeScreen.class);
                Screen_splash.this.startActivity(i);
                Screen_splash.this.finish();
            }
        }, SPLASH_TIME_OUT);
    }
}
