/*
 * Six constants naming the causes of a flush, with no extra state.
 */
package unnamed;

public enum FlushTrigger {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT;

    FlushTrigger() {
    }
}
