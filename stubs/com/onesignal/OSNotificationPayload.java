package com.onesignal;

/**
 * Stand-in for a push notification's content.
 */
public class OSNotificationPayload {
    public String title;
    public String body;
}
