package unnamed;

public interface EventEmissionFilter {
    boolean add2(Disposable disposable);

    boolean delete(Disposable disposable);

    boolean remove(Disposable disposable);
}
