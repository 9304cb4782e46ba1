package screen;

/** Same as compat.ScreenBase (the activity base class). */
public class ScreenBase extends compat.ScreenBase {
}
