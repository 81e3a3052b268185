package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Facebook SDK's SessionEventsState (Facebook sign-in, sharing and app events
 * are not rebuilt): only the members the fragments call, doing nothing.
 */
public class SessionEventsState {

    public final List<AppEvent> events = new ArrayList<>();

    public SessionEventsState(AdvertiserIdentifiers identifiers, String anonymousAppDeviceGUID) {
    }

    /**
     * Uncapped, unlike SessionEventsState's buffer.
     */
    public void addEvent(AppEvent event) {
        events.add(event);
    }

    public int getEventCount() {
        return events.size();
    }
}
