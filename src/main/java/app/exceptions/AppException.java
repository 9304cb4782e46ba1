package app.exceptions;

import androidx.core.util.Preconditions;

public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    /**
     * The tag goes only to Preconditions.checkStringNotEmpty; it is never stored.
     */
    public AppException(String tag, String message) {
        super(message);
        Preconditions.checkStringNotEmpty(tag);
    }
}
