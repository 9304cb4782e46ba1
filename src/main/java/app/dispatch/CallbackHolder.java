package app.dispatch;

import androidx.room.RoomDatabase;

/**
 * Holds Room's query callback. Tasks with kind 0 cast their first argument to this type and call
 * its callback.
 */
public final class CallbackHolder {
    
    // Receives each logged query together with its bind arguments
    public RoomDatabase.QueryCallback callback;
}
