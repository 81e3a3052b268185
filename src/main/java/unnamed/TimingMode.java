/*
 * Three timing modes, IMMEDIATE, BOUNDARY and END, in declared order.
 */
package unnamed;

public enum TimingMode {
    IMMEDIATE,
    BOUNDARY,
    END;

    TimingMode() {
    }
}
