package errors;

/** Shared instance with an empty stack trace. See {@link NoStackException}. */
public final class SingletonNoStackException extends NoStackException {

  /** Singleton instance */
  public static final SingletonNoStackException INSTANCE = new SingletonNoStackException();

  static {
    // Sets the empty trace explicitly, so the shared instance never reports a stack.
    INSTANCE.setStackTrace(NO_STACK_TRACE);
  }

}
