/*
 * Emits every upstream item, then, when the upstream completes, subscribes the same observer to a
 * second source instead of completing. The observer stores the active disposable in itself as an
 * AtomicReference, so dispose cancels whichever phase is running.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcatWithSingleObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final SingleSource nextSource;

    public ConcatWithSingleObservable(ApiObservable<T> source, SingleSource nextSource) {
        super(source);
        this.nextSource = nextSource;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // 这里是执行上一步的 subscribe方法
        source.subscribe(new ConcatWithSingleObserver<T>(observer, nextSource));
    }

    static final class ConcatWithSingleObserver<T> extends AtomicReference<Disposable> implements Observer2<T>, CompletionObserver, Disposable {

        public static final long serialVersionUID = -1953724749712440952L;

        public final Observer2<? super T> downstream;

        public SingleSource nextSource;


        /**
         * False while the upstream runs; set on its completion so the next source's onSubscribe is
         * not announced downstream again and a later onComplete ends the stream.
         */
        public boolean switched;

        public ConcatWithSingleObserver(Observer2<? super T> downstream, SingleSource next) {
            // actual
            this.downstream = downstream;
            this.nextSource = next;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce only accepts d when the slot is empty, which is why the slot is emptied at
            // the switch.
            if (DisposableHelper.setOnce(this, d)) {
                if(!switched) {
                    downstream.onSubscribe(this);
                }
            }
        }


        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (switched) {
                downstream.onComplete();
            } else {
                switched = true;
                // Empties the slot so onSubscribe from the next source can store its own
                // disposable.
                DisposableHelper.replace(this, null);
                SingleSource ss = nextSource;
                // The reference is dropped before subscribing, so the next source is subscribed at
                // most once.
                nextSource = null;
                ss.subscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
