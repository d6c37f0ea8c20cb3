// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served): the
// data and notification parts of a push message.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    /** Builds a data message, as an app server sends it. */
    public static class Builder {
        private final Map<String, String> data = new HashMap<>();

        /**
         * The recipient is dropped in this stub, unlike Firebase, whose builder keeps it and
         * returns it from getTo.
         */
        public Builder(@NonNull String to) {
        }

        @NonNull
        public Builder addData(@NonNull String key, @Nullable String value) {
            data.put(key, value);
            return this;
        }

        @NonNull
        public RemoteMessage build() {
            return new RemoteMessage(new HashMap<>(data), null);
        }
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(@Nullable String title, @Nullable String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
