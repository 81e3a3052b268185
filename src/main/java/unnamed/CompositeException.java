package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Several errors thrown as one; each is attached as a suppressed exception.
 */
public final class CompositeException extends RuntimeException {

    public CompositeException(Throwable... errors) {
        this(Arrays.asList(errors));
    }

    public CompositeException(List<Throwable> errors) {
        // The message holds only the count; an empty list gives "0 exceptions occurred." with
        // nothing suppressed.
        super(errors.size() + " exceptions occurred.");
        for (Throwable error : errors) {
            addSuppressed(error);
        }
    }
}
