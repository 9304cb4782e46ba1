package json;

/**
 * Exception for errors in Json processing.
 */
public final class JsonException extends RuntimeException {

  /**
   * Constructor for JsonException.
   *
   * @param message error message describing the exception.
   */
  public JsonException(String message) {
    super(message);
  }

  /**
   * The cause is passed up so it stays attached to this exception's stack trace.
   */
  public JsonException(String message, Throwable cause) {
    super(message, cause);
  }

  public JsonException(Throwable cause) {
    super(cause);
  }
}
