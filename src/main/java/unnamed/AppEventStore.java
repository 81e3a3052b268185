/*
 * Holds app events grouped by AccessTokenAppIdPair, with each key mapped to a list of AppEvent.
 * Callers add batches with addEvents and read them back through keys, hasEvents and getEvents. For
 * Java serialization the store is never written directly: writeReplace swaps in a
 * SerializationProxy that carries the map, and on reading, the proxy's readResolve rebuilds a
 * fresh AppEventStore from that map.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class AppEventStore implements Serializable {
    public final static long serialVersionUID = 20160629001L;
    public HashMap<AccessTokenAppIdPair, List<AppEvent>> events =
            new HashMap<>();

    public AppEventStore() {

    }

    /**
     * Copies the given map's entries into this store's own map, so later puts on this store do not
     * add keys to the caller's map. The lists themselves are shared.
     */
    public AppEventStore(HashMap<AccessTokenAppIdPair, List<AppEvent>> appEventMap) {
        events.putAll(appEventMap);
    }

    public Set<AccessTokenAppIdPair> keys() {
        return events.keySet();
    }

    /**
     * Returns null for a key that was never added, because HashMap.get does.
     */
    public List<AppEvent> getEvents(AccessTokenAppIdPair key) {
        return events.get(key);
    }

    public boolean hasEvents(AccessTokenAppIdPair key) {
        return events.containsKey(key);
    }

    /**
     * For a new key, the caller's list itself becomes the stored list. For an existing key, the
     * items are appended to the stored list, so two calls with [a] and then [b] leave [a, b] under
     * that key.
     */
    public void addEvents(AccessTokenAppIdPair key, List<AppEvent> eventsToPersist) {
        if (!events.containsKey(key)) {
            events.put(key, eventsToPersist);
        } else {
            events.get(key).addAll(eventsToPersist);
        }
    }

    /**
     * Serialization calls this and writes the proxy in place of the store.
     */
    private Object writeReplace() {
        return new AppEventStore.SerializationProxy(events);
    }

    static class SerializationProxy implements Serializable {
        public final static long serialVersionUID = 20160629001L;
        public final HashMap<AccessTokenAppIdPair, List<AppEvent>>
                proxyEvents;

        public SerializationProxy(final HashMap<AccessTokenAppIdPair,
                List<AppEvent>> events) {
            proxyEvents = events;
        }

        /**
         * Runs after the proxy is deserialized, so readers receive an AppEventStore rather than
         * the proxy.
         */
        private Object readResolve() {
            return new AppEventStore(proxyEvents);
        }
    }
}
