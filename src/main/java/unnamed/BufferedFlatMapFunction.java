package unnamed;

public class BufferedFlatMapFunction implements StreamTransformer {

  public final BatchProcessor owner;

  public final String[] names;

  public BufferedFlatMapFunction(BatchProcessor owner, String[] names) {
    this.owner = owner;
    this.names = names;
  }

  /**
   * Collects upstream results into lists of names.length items before flat-mapping each list.
   */
  @Override
  public Observable transform(ApiObservable upstream) {
    return BatchProcessor.request(owner, upstream, names)
        .buffer(names.length)
        .flatMap(new FlatMapFunction(this));
  }
}
