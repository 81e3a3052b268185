package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * {@link DisposableHelper} for the obfuscated operators' {@link kq} slots.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Mq {

    private Mq() {
    }

    /** validate */
    public static boolean a(kq current, kq next) {
        return DisposableHelper.validate(current, next);
    }

    /** isDisposed */
    public static boolean a(kq d) {
        return DisposableHelper.isDisposed(d);
    }

    /** dispose */
    public static boolean a(AtomicReference<kq> field) {
        return DisposableHelper.dispose((AtomicReference) field);
    }

    /** setOnce */
    public static boolean c(AtomicReference<kq> field, kq d) {
        return DisposableHelper.setOnce((AtomicReference) field, d);
    }
}
