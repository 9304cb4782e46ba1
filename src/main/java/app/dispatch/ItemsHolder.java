package app.dispatch;

import java.util.List;

/**
 * Implements f1.c_2. Tasks with kind 0 pass its items list to the callback as is.
 */
public final class ItemsHolder implements f1.c_2 {
    
    // Bind arguments collected for the logged query
    public List<Object> items;
}
