package app.functions;

/** An action a list item runs (ActionItem.computeId). */
public interface Action {
    void run();
}
