package unnamed;

import java.util.UUID;

/**
 * Stands in for the Facebook SDK's SessionInfo (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class SessionLogger {

    public final UUID sessionId = UUID.randomUUID();
    public Long sessionStartTime;
    public Long lastEventTime;

    public SessionLogger(Long sessionStartTime, Long lastEventTime) {
        this.sessionStartTime = sessionStartTime;
        this.lastEventTime = lastEventTime;
    }

    public static void logSessionEnd() {
    }

    public UUID getSessionId() {
        return sessionId;
    }

    public void setLastEventTime(Long lastEventTime) {
        this.lastEventTime = lastEventTime;
    }

    public void save() {
    }
}
