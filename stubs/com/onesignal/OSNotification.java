package com.onesignal;

/**
 * Stand-in for a received push notification: the payload with its title and body.
 */
public class OSNotification {
    public final OSNotificationPayload payload;

    public OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
