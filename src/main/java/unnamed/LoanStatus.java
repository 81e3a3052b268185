/*
 * Twelve fixed statuses, each an index and a notified flag, listed in STATES so next() can step
 * through them by index.
 */
package unnamed;

public class LoanStatus {

    public static final LoanStatus STATE_0 = new LoanStatus(0, false);

    public static final LoanStatus STATE_1 = new LoanStatus(1, true);

    public static final LoanStatus STATE_2 = new LoanStatus(2, false);

    public static final LoanStatus STATE_3 = new LoanStatus(3, true);

    public static final LoanStatus STATE_4 = new LoanStatus(4, false);

    public static final LoanStatus STATE_5 = new LoanStatus(5, true);

    public static final LoanStatus STATE_6 = new LoanStatus(6, false);

    public static final LoanStatus STATE_7 = new LoanStatus(7, true);

    public static final LoanStatus STATE_8 = new LoanStatus(8, false);

    public static final LoanStatus STATE_9 = new LoanStatus(9, true);

    public static final LoanStatus STATE_10 = new LoanStatus(10, false);

    /**
     * Shares index 10 with STATE_10 but is notified, so STATE_10.next() lands here and next() then
     * stays here.
     */
    public static final LoanStatus STATE_11 = new LoanStatus(10, true);

    public static final LoanStatus[] STATES = new LoanStatus[]{
            STATE_0,
            STATE_1,
            STATE_2,
            STATE_3,
            STATE_4,
            STATE_5,
            STATE_6,
            STATE_7,
            STATE_8,
            STATE_9,
            STATE_10,
            STATE_11,
    };

    public final int index;
    public final boolean notified;

    public LoanStatus(int index, boolean notified) {
        this.index = index;
        this.notified = notified;
    }


    /**
     * Returns the following status, or this one if it is already notified.
     */
    public LoanStatus next() {
        // An unnotified status steps to STATES[index + 1], for example STATE_4 to STATE_5, and a
        // notified one returns itself.
        return notified ? this : STATES[index + 1];
    }

    public boolean isAtOrBefore(LoanStatus status) {
        // True when this index is lower, or equal while this status is unnotified or is STATE_9:
        // STATE_3 against STATE_3 gives false, STATE_9 against STATE_9 gives true, and STATE_10
        // against STATE_11 gives true.
        return index < status.index || ((!notified || STATE_9 == this) && index == status.index);
    }
}
