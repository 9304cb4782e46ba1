package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth. The app only signs out of it on logout; no Firebase user is ever
 * signed in here, so signOut has nothing to do.
 */
public final class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}
