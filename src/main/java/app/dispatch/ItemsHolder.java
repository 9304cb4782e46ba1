package app.dispatch;

import java.util.List;

/**
 * Holds bind arguments. Tasks with kind 0 pass its items list to the callback as is.
 */
public final class ItemsHolder {
    
    // Bind arguments collected for the logged query
    public List<Object> items;
}
