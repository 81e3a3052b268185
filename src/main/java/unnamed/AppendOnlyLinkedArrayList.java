/*
 * Holds items in a chain of arrays, each with capacity item slots plus one last slot linking the
 * next array, so adding never copies earlier items. add fills the tail array and links a fresh one
 * when full; forEachWhile and accept walk from the head, stop each array at its first null slot
 * and follow its link until null.
 */
package unnamed;

public class AppendOnlyLinkedArrayList<T> {

    public final int a;
    /**
     * Head array; walks always start here.
     */
    public final Object[] b;
    public Object[] c;
    /**
     * Filled slots in tail array c, 0 to capacity.
     */
    public int d;

    public AppendOnlyLinkedArrayList(int capacity) {
        this.a = capacity;
        Object[] a = new Object[capacity + 1];
        this.b = a;
        this.c = a;
    }

    public void add(T value) {
        int c = this.a;
        int s = d;
        // With capacity 4, the fifth add finds d == 4, links a new array from slot 4 and stores
        // the value at its index 0, so d becomes 1.
        if (s == c) {
            // the last slot of a full segment links to the next segment
            Object[] b = new Object[c + 1];
            this.c[c] = b;
            this.c = b;
            s = 0;
        }
        this.c[s] = value;
        d = s + 1;
    }

    public void setFirst(T value) {
        // Overwrites slot 0 of the head without moving d.
        b[0] = value;
    }

    public void forEachWhile(NonThrowingPredicate<? super T> consumer) {
        Object[] a = b;
        int c = this.a;

        for (;;) {
            if (a == null) {
                break;
            }
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }
                @SuppressWarnings("unchecked")
                T v = (T)o;
                if (consumer.test(v)) {
                    return;
                }
            }
            @SuppressWarnings("unchecked")
            Object[] b = (Object[])a[c];
            a = b;
        }
    }

    public interface NonThrowingPredicate<T> extends OperatorPredicate<T> {
        @Override
        boolean test(T value);
    }

    public <U> boolean accept(Observer2<? super U> observer) {
        Object[] a = b;
        int c = this.a;

        for (;;) {
            if (a == null) {
                break;
            }
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }
                // Returns true as soon as NotificationHelper.accept returns true for an item, and
                // false after all items.
                if (NotificationHelper.accept(o, observer)) {
                    return true;
                }
            }
            @SuppressWarnings("unchecked")
            Object[] b = (Object[])a[c];
            a = b;
        }

        return false;
    }

}
