/*
 * Operator that sends each item downstream first and only then hands it to a consumer. Without
 * fusion the consumer runs in onNext. When the downstream fuses and pulls items through poll(),
 * the consumer runs there instead, on the thread that polls.
 */
package unnamed;

public final class ObservableDoOnNext<T> extends AbstractObservableWithUpstream<T, T> {
    public final Consumer<? super T> onAfterNext;
    public ObservableDoOnNext(ObservableSource<T> source, Consumer<? super T> onAfterNext) {
        super(source);
        this.onAfterNext = onAfterNext;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        source.subscribe(new DoOnNextObserver<T>(t, onAfterNext));
    }

    static final class DoOnNextObserver<T> extends BasicFuseableObserver<T, T> {
        public final Consumer<? super T> onAfterNext;

        public DoOnNextObserver(Observer<? super T> actual, Consumer<? super T> onAfterNext) {
            super(actual);
            this.onAfterNext = onAfterNext;
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);

            // Runs only when not fused, because in fused mode poll() already calls the consumer
            // and calling it here too would run it twice per item.
            if (sourceMode == 0) {
                try {
                    onAfterNext.accept(t);
                } catch (Throwable ex) {
                    fail(ex);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            // A null from the queue means no item is ready, so the consumer is skipped and null
            // goes back to the caller.
            T v = qd.poll();
            if (v != null) {
                onAfterNext.accept(v);
            }
            return v;
        }
    }
}
