package errors;

/**
 * Exception that never records a stack trace, so it is cheap to create and can be reused.
 */
@SuppressWarnings("serial")
public abstract class NoStackException extends Exception {

  /**
   * True only when the surefire test class path system property is set.
   */
  public static final boolean IN_TEST_RUN = System.getProperty("surefire.test.class.path") != null;
  public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

  // The stack trace is never filled in.
  @Override
  public final synchronized Throwable fillInStackTrace() {
    // Nothing is captured, so creating or reusing these exceptions stays cheap.
    return null;
  }

}
