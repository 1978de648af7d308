package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the push-notification service (it can't be reached here). startInit(...).init()
 * registers the builder's received-notification handler; receive hands a notification given to
 * the stand-in to that handler, as the service does with a push that arrives.
 */
public class OneSignal {
    private static NotificationReceivedHandler receivedHandler;

    private OneSignal() {
    }

    public enum OSInFocusDisplayOption {
        None
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void receive(OSNotification notification) {
        if (receivedHandler != null) {
            receivedHandler.notificationReceived(notification);
        }
    }

    public static class Builder {
        private NotificationReceivedHandler handler;

        /**
         * Nothing is ever drawn on screen by this stand-in, so no display option changes anything.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            receivedHandler = handler;
        }
    }
}
