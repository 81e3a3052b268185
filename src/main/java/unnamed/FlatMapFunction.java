package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Turns the answers for one request into one Boolean: true when every permission was granted.
 * An empty list gives nothing.
 */
public class FlatMapFunction implements Function<List<Table>, ApiObservable<?>> {

    public final BufferedFlatMapFunction owner;

    public FlatMapFunction(BufferedFlatMapFunction owner) {
        this.owner = owner;
    }

    @Override
    public ApiObservable<?> apply(List<Table> tables) {
        // An empty list yields EmptySource, so no Boolean is emitted for it.
        if (tables.isEmpty()) {
            return EmptySource.INSTANCE;
        }
        boolean granted = true;
        for (Table table : tables) {
            // A single denial makes the result false; the order of the list does not matter.
            granted &= table.granted;
        }
        return new IterableObservable<Boolean>(Collections.singletonList(granted));
    }
}
