// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not
// served). Nothing arrives from a push service; a message reaches onMessageReceived only when a
// caller (a test) hands it over.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    public void onNewToken(@NonNull String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
