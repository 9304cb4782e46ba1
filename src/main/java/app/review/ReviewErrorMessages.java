/*
 * Maps the review flow's error codes -1 and -2 to a readable message and to a constant name. Both
 * maps share these keys and are filled once at class load; any other code looks up as null.
 */
package app.review;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrorMessages {

    public static final Map<Integer, String> errorMessages = new HashMap<>();
    public static final Map<Integer, String> errorCodes = new HashMap<>();

    static {
        errorMessages.put(-1, "The Play Store app is either not installed or not the official version.");
        errorMessages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        errorCodes.put(-1, "PLAY_STORE_NOT_FOUND");
        errorCodes.put(-2, "INVALID_REQUEST");
    }
}
