/*
 * Contract for producing an iterator over a character sequence with a Splitter.
 */
package unnamed;

import java.util.Iterator;

public interface SequenceIteratorFactory {
    Iterator iterate(Splitter splitter, CharSequence charSequence);
}
