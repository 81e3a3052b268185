/*
 * An unchecked exception whose message can be built with String.format and whose text form is the
 * bare message, without the class name.
 */
package unnamed;

public class BaseException extends RuntimeException {
    public static final long serialVersionUID = 1;

    public BaseException(String format, Object ... args) {
        this(String.format(format, args));
    }

    public BaseException(Throwable e) {
        super(e);
    }

    public BaseException(String message, Throwable e) {
        super(message, e);
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException() {}

    @Override
    public String toString() {
        return getMessage();
    }
}
