package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;

import n6.ComponentRegistry;
import token.TokenSource;

/**
 * Stand-in for Firebase Messaging's FirebaseMessaging, with no Firebase project behind it:
 * getToken() gives a completed task holding a registration token made on this device (a random
 * id, the same for the life of the process). getInstance(app) gives the same instance for the
 * (stand-in) FirebaseApp. b, the instance-id token source, is null here; h, the messaging
 * executor, runs each job at once on the calling thread; l is the (empty) static store.
 */
public final class FirebaseMessaging {

    public static final a_2 l = new a_2();

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final TokenSource b = null;
    public final Executor h = Runnable::run;

    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public static FirebaseMessaging getInstance(ComponentRegistry app) {
        return INSTANCE;
    }

    public z4.i<String> getToken() {
        return z4.l_2.e(token);
    }
}
