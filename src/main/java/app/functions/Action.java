package app.functions;

/** An action a list item runs (ActionItem.performAction). */
public interface Action {
    void run();
}
