/*
 * Singleton with no elements whose take and drop return EMPTY itself for any count, negative
 * included, and whose iterator is the shared empty iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

/**
 * Sequence without elements; taking or dropping from it yields itself.
 */
public final class EmptyIterable implements RangeIterable, IndexedSliceSource {
  public static final EmptyIterable EMPTY = new EmptyIterable();

  @Override
  public final RangeIterable take(int n) {
    return EMPTY;
  }

  @Override
  public final RangeIterable drop(int n) {
    return EMPTY;
  }

  @Override
  public final Iterator iterator() {
    return EmptyIterator.INSTANCE;
  }
}
