package com.quavidor.tictactoe.emoji.Utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps the one interstitial the screens show. Each createAd replaces it with a new one and
 * requests its ad.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    private InterstitialAd interstitialAd;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return instance;
    }

    public void createAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdListener(new ToastAdListener(context));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Null until the first createAd.
     */
    public InterstitialAd getAd() {
        return interstitialAd;
    }
}
