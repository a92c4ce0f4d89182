package unnamed;

/** A long-keyed map (get/put) that the DAO's relation loaders fill. */
public class LongSparseMap<E> extends y2<E> {
  public LongSparseMap(int initialCapacity) {
    super(initialCapacity);
  }
}
