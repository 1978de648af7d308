package com.quavidor.tictactoe.emoji.Utils;

import android.util.Log;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

/**
 * Push handler registered in PreferenceManager.onCreate. It only logs what arrives.
 */
public class NotificationReceiver implements OneSignal.NotificationReceivedHandler {
    @Override
    public void notificationReceived(OSNotification notification) {
        Log.d("NotificationReceiver", notification.payload.title + ": " + notification.payload.body);
    }
}
