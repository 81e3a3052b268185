/*
 * Requests the given permission names through the owner, groups the results into one list per
 * names.length emissions, and flat-maps each list with FlatMapFunction.
 */
package unnamed;

public class BufferedFlatMapFunction implements StreamTransformer {

  public final PermissionRequester owner;

  public final String[] names;

  public BufferedFlatMapFunction(PermissionRequester owner, String[] names) {
    this.owner = owner;
    this.names = names;
  }

  @Override
  public Observable transform(ApiObservable upstream) {
    return PermissionRequester.request(owner, upstream, names)
        .buffer(names.length)
        .flatMap(new FlatMapFunction(this));
  }
}
