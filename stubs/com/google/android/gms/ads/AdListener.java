package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (no ad network can be reached here): every callback is
 * empty until a subclass overrides it.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
