/*
 * A RangeIterable that also returns drop and take slices as RangeIterables.
 */
package unnamed;

public interface IndexedSliceSource extends RangeIterable {
    RangeIterable drop(int i);

    RangeIterable take(int i);
}
