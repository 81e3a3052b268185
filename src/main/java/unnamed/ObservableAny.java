/*
 * Runs ObservableAnySingle's predicate check over the source and hands its single Boolean to a
 * stream observer as onNext followed by onComplete. Each subscription makes a new
 * ObservableAnySingle, and the observer receives its disposable unchanged.
 */
package unnamed;

/**
 * {@link ObservableAnySingle} as a stream: its Boolean is one item, then completion.
 */
public final class ObservableAny<T> extends ApiObservable<Boolean> {

    public final ObservableSource<T> source;
    public final OperatorPredicate<? super T> predicate;

    public ObservableAny(ObservableSource<T> source, OperatorPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer2<? super Boolean> observer) {
        new ObservableAnySingle<T>(source, predicate).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(Boolean value) {
                // The item comes first and completion second, so the observer sees exactly one
                // value and then the end.
                observer.onNext(value);
                observer.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // Errors pass straight through, with no item and no completion.
                observer.onError(e);
            }
        });
    }
}
