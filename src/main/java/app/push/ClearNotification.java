package app.push;

/**
 * Marks a push that changes clients or chats: after posting it the messaging service resets the
 * client sync times, so the client and unread lists load afresh.
 */
public interface ClearNotification {
}
