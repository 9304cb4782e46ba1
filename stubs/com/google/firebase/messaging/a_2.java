package com.google.firebase.messaging;

/**
 * Stand-in: Firebase Messaging's static store under its obfuscated name (FirebaseMessaging.l);
 * nothing is kept in it here.
 */
public final class a_2 {
}
