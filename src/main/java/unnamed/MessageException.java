/*
 * An exception type that extends BaseException and can be built with or without a message.
 */
package unnamed;

public class MessageException extends BaseException {
    public static final long serialVersionUID = 1L;

    public MessageException() {
    }

    public MessageException(String str) {
        super(str);
    }
}
