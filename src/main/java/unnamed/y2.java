package unnamed;

import androidx.collection.LongSparseArray;

/**
 * androidx LongSparseArray under the short names the DAO code uses.
 */
public class y2<E> extends LongSparseArray<E> {
  public y2(int initialCapacity) {
    super(initialCapacity);
  }

  /** isEmpty */
  public boolean m() {
    return isEmpty();
  }

  /** size */
  public int s() {
    return size();
  }

  /** keyAt */
  public long p(int index) {
    return keyAt(index);
  }

  /** valueAt */
  public E t(int index) {
    return valueAt(index);
  }

  /** put */
  public void q(long key, E value) {
    put(key, value);
  }

  /** putAll */
  public void r(LongSparseArray<? extends E> other) {
    putAll(other);
  }

  /** containsKey */
  public boolean d(long key) {
    return containsKey(key);
  }

  /** get */
  public E g(long key) {
    return get(key);
  }
}
