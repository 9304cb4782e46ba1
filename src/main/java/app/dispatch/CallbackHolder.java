package app.dispatch;

/**
 * Implements f1.a_2. Tasks with kind 0 cast their first argument to this type and call its
 * callback.
 */
public final class CallbackHolder implements f1.a_2 {
    
    // Receives each logged query together with its bind arguments
    public c1.c0_2.c_2 callback;
}
