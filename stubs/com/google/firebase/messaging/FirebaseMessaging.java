package com.google.firebase.messaging;

import java.util.UUID;

/**
 * Stand-in for Firebase Messaging's FirebaseMessaging, with no Firebase project behind it:
 * getToken() gives a completed task holding a registration token made on this device (a random
 * id, the same for the life of the process).
 */
public final class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public z4.i<String> getToken() {
        return z4.l_2.e(token);
    }
}
