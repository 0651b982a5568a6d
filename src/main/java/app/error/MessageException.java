/*
 * Exception carrying only a message, which TaskResultListener turns into a null result.
 */
package app.error;

import n4.k_2;

public final class MessageException extends k_2 {
    public MessageException(String message) {
        super(message);
    }
}
