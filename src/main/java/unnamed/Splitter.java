/*
 * Splits text on a fixed separator and collects the pieces into a read-only list. on chooses the
 * strategy: a one-character separator becomes a char matcher wrapped in MultiAdapter, a longer one
 * a SeparatorStrategy. splitToList drains the iterator that strategy builds for this splitter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Splitter {
   public final SequenceIteratorFactory strategy;
   public final CharPredicate trimmer;
   public final int limit;

   public Splitter(SequenceIteratorFactory strategy) {
      this.strategy = strategy;
      this.trimmer = CharPredicate.of("");
      this.limit = Integer.MAX_VALUE;
   }

   public static Splitter on(String separator) {
      if (separator.length() == 0) throw new IllegalArgumentException("The separator may not be the empty string.");
      Splitter splitter;
      if (separator.length() == 1) {
         char ch = separator.charAt(0);
         splitter = new Splitter(new MultiAdapter(new CharEqualsMatcher(ch, 0)));
      } else {
         splitter = new Splitter(new SeparatorStrategy(separator));
      }

      return splitter;
   }

   public final List splitToList(CharSequence sequence) {
      // getClass() only forces a NullPointerException for a null sequence before the strategy sees
      // it.
      sequence.getClass();
      Iterator iterator = this.strategy.iterate(this, sequence);
      ArrayList list = new ArrayList();

      while(iterator.hasNext()) {
         list.add((String)iterator.next());
      }

      // The returned list cannot be modified; add on it throws UnsupportedOperationException.
      return Collections.unmodifiableList(list);
   }
}
