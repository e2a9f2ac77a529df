/*
 * Random-access list view over a backing list, starting at fromIndex and limited to size elements.
 * Kind 0 wraps a range of a Kotlin AbstractList with range checks at creation. Its subList builds
 * another slice straight on the same backing list, so views never nest. Kind 1 covers a whole list
 * from offset zero and leaves subList to the superclass. Reads go to the backing list, so element
 * changes there show through.
 */
package unnamed;

import kotlin.collections.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** Read-only view of a range of another list. */
public final class ListSlice extends AbstractList implements RandomAccess {
  public final int kind;
  public int fromIndex;
  public int size;
  public final List list;

  public ListSlice(AbstractList source, int startIndex, int endIndex) {
    super();
    this.kind = 0;
    this.list = source;
    this.fromIndex = startIndex;
    // Throws when start exceeds end or end exceeds the source size; for example (2, 5) over 4
    // elements fails.
    AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(startIndex, endIndex, source.size());
    this.size = endIndex - startIndex;
  }

  /**
   * This form covers the whole list: offset zero and the list's size.
   */
  public ListSlice(List list) {
    super();
    this.kind = 1;
    this.list = list;
    // fromIndex stays 0 and size is fixed here, so later growth of the list is not visible.
    this.size = list.size();
  }

  @Override
  public final Object get(int i) {
    switch (this.kind) {
      case 0:
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, this.size);
        // With fromIndex 2, index 1 reads source element 3.
        return ((AbstractList) this.list).get(this.fromIndex + i);
      default:
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, this.size);
        return this.list.get(this.fromIndex + i);
    }
  }

  @Override
  public final int getSize() {
    switch (this.kind) {
      case 0:
        return this.size;
      default:
        return this.size;
    }
  }

  @Override
  public List subList(int startIndex, int endIndex) {
    switch (this.kind) {
      case 0:
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(startIndex, endIndex, this.size);
        AbstractList abstractImmutableList2 = (AbstractList) this.list;
        int i = this.fromIndex;
        // Offsets are added to this slice's start: a slice from 3 asked for subList(1, 4) covers
        // source elements 4 to 6.
        return new ListSlice(abstractImmutableList2, i + startIndex, i + endIndex);
      default:
        return super.subList(startIndex, endIndex);
    }
  }
}
