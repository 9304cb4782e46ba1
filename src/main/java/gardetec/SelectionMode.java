/*
 * Defines three selection modes: MULTI, SINGLE and SINGLE_REGISTERED, with no further data.
 */
package gardetec;

public enum SelectionMode {
    MULTI,
    SINGLE,
    SINGLE_REGISTERED
}
