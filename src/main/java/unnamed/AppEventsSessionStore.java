/*
 * Groups app events by their access-token and app-id pair, with one SessionEventsState per pair
 * held in a map. Events come in one at a time or in bulk from a persisted store, and both paths go
 * through getOrCreateEventsState. Every method is synchronized on the store, so adding and
 * counting do not interleave.
 */
package unnamed;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.HashMap;
import java.util.Set;

public class AppEventsSessionStore {
    // 应用ID和用户Token匹配的事件信息
	public final HashMap<AccessTokenAppIdPair, SessionEventsState> sessionEventsStates = new HashMap<>();

    synchronized public void addPersistedEvents(AppEventStore persistedEvents) {
        if (persistedEvents == null) {
            return;
        }
        // Merges every persisted event into the matching in-memory state, creating states for
        // pairs not seen before. A null store is ignored.
        for (AccessTokenAppIdPair accessTokenAppId :
                persistedEvents.keys()) {
            SessionEventsState eventsState = getOrCreateEventsState(accessTokenAppId);

            for (AppEvent event :
                    persistedEvents.getEvents(accessTokenAppId)) {
                eventsState.addEvent(event);
            }
        }
    }

    synchronized public void addEvent(AccessTokenAppIdPair accessTokenAppId, AppEvent event) {
        SessionEventsState eventsState = getOrCreateEventsState(accessTokenAppId);
        eventsState.addEvent(event);
    }

    synchronized public Set<AccessTokenAppIdPair> getAccessTokenAppIdPairs() {
        // Returns the map's live key view rather than a copy, so pairs added later show up in it.
        return sessionEventsStates.keySet();
    }

    synchronized public SessionEventsState getEventsState(AccessTokenAppIdPair key) {
        return sessionEventsStates.get(key);
    }

    synchronized public int getEventCount() {
        int count = 0;
        for (SessionEventsState eventsState : sessionEventsStates.values()) {
            // The total is summed over all pairs. For example, 3 events under one pair and 2 under
            // another give 5.
            count += eventsState.getEventCount();
        }
        return count;
    }

    synchronized public final SessionEventsState getOrCreateEventsState(AccessTokenAppIdPair accessTokenAppId) {
        SessionEventsState eventsState = sessionEventsStates.get(accessTokenAppId);
        // A new state is built with the advertiser identifiers and app state read from the
        // application context at the moment it is created.
        if (eventsState == null) {
            Context context = FacebookSdk.getApplicationContext();
            eventsState = new SessionEventsState(AdvertiserIdentifiers.getIdentifiers(context),
                    AppStateManager.getState(context));
        }
        // When the pair already exists, this puts back the same object and leaves the map
        // unchanged.
        sessionEventsStates.put(accessTokenAppId, eventsState);
        return eventsState;
    }
}
