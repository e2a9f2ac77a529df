/*
 * A read-only List with two modes, chosen by the constructor. Built from a MatchResult (kind 0),
 * it lists the regex groups as strings: group 0 is the whole match and unmatched groups read as
 * the empty string. Built from a List (kind 1), it is a reversed view of that list: get maps index
 * i to lastIndex minus i, and the iterators are ReversedListIterator instances over this view. In
 * kind 0, the search methods answer not-found at once for arguments that are not Strings.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.MatchResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class MatchGroupList extends kotlin.collections.AbstractList {
    public final Object source;
    public final int kind;

    public MatchGroupList(List delegate) {
        super();
        this.kind = 1;
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.source = delegate;
    }

    public MatchGroupList(MatchResult matchResult) {
        super();
        this.kind = 0;
        this.source = matchResult;
    }

    public final int getSize() {
        switch (this.kind) {
            case 0:
                // groupCount excludes group 0, so a pattern with two groups gives a size of 3.
                return ((MatchResult) this.source).groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    public boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                // Every element here is a String, so a value of any other type cannot be present
                // and the scan is skipped.
                if (element instanceof String) return super.contains(element);
                return false;
            default:
                return super.contains(element);
        }
    }

    public int indexOf(Object s) {
        switch (this.kind) {
            case 0:
                if (s instanceof String) return super.indexOf(s);
                return -1;
            default:
                return super.indexOf(s);
        }
    }

    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                String group = ((MatchResult) this.source).group(index);
                // MatchResult returns null for a group that took no part in the match. That group
                // is shown as the empty string.
                if (group == null) return "";
                return group;
            default:
                List list = (List) this.source;
                // getLastIndex of this view equals the delegate's last index because getSize
                // returns the delegate's size.
                if (index >= 0 && index <= CollectionsKt.getLastIndex(this)) {
                    // elements are served in reverse order of the delegate
                    int reversedIndex = CollectionsKt.getLastIndex(this) - index;
                    // Example: with a delegate of size 4, index 0 reads delegate element 3 and
                    // index 3 reads element 0.
                    return list.get(reversedIndex);
                }
                // An index outside the range throws with the valid range in the message. Example:
                // index 5 on a 3-element list reports [0..2]. An empty list reports [0..-1].
                StringBuilder message = new StringBuilder("Element index ").append(index).append(" must be in range [");
                IntRange range = new IntRange(0, CollectionsKt.getLastIndex(this));
                message.append(range);
                message.append("].");
                throw new IndexOutOfBoundsException(message.toString());
        }
    }

    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                // Kind 1 starts a ReversedListIterator at position 0. Kind 0 uses the inherited
                // iterator, which reads through get.
                return new ReversedListIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new ReversedListIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    public int lastIndexOf(Object s) {
        switch (this.kind) {
            case 0:
                if (s instanceof String) return super.lastIndexOf(s);
                return -1;
            default:
                return super.lastIndexOf(s);
        }
    }

    public ListIterator listIterator(int index) {
        switch (this.kind) {
            case 1:
                // Kind 1 starts the reversed iterator at the given index.
                return new ReversedListIterator(this, index);
            default:
                return super.listIterator(index);
        }
    }
}
