package app.exceptions;

import core.BaseException;

import util.Preconditions;

public class AppException extends BaseException {
    public AppException(String message) {
        super(message);
    }

    /**
     * The tag goes only to Preconditions.checkNotEmpty; it is never stored.
     */
    public AppException(String tag, String message) {
        super(message);
        Preconditions.checkNotEmpty(tag);
    }
}
