/*
 * Wraps another iterator in one of three behaviours, chosen by the constructor and sharing the
 * remaining counter: skip a leading count (kind 0), pair each element with its index (kinds 1 and
 * 2), or stop after a count (kind 3). Kinds 1 and 2 differ only in their source: kind 2 takes the
 * iterator of the Sequence held by a SourceHolder, kind 1 a given iterator. Skipping is lazy and
 * happens on the first hasNext or next call. Every kind is read-only.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

// kind 0 skips the first `remaining` elements, kinds 1 and 2 pair elements with their index,
// kind 3 yields at most `remaining` elements
public final class IteratorWrapper implements Iterator, KMappedMarker {
   public final int kind;
   public final Iterator iterator;
   /**
    * For kinds 0 and 3 this starts at the limit and counts down; for kinds 1 and 2 it starts at 0
    * and counts up as the next index.
    */
   public int remaining;

   public IteratorWrapper(SourceHolder holder) {
      super();
      this.kind = 2;
      Sequence source = (Sequence)holder.source;
      this.iterator = source.iterator();
   }

   public IteratorWrapper(LimitedIterable iterable) {
      super();
      this.kind = 0;
      this.iterator = iterable.sequence.iterator();
      this.remaining = iterable.limit;
   }

   /**
    * The byte parameter only tells this overload apart from the kind 0 constructor; its value is
    * never read.
    */
   public IteratorWrapper(LimitedIterable iterable, byte marker) {
      super();
      this.kind = 3;
      this.remaining = iterable.limit;
      this.iterator = iterable.sequence.iterator();
   }

   public IteratorWrapper(Iterator iterator) {
      super();
      this.kind = 1;
      Intrinsics.checkNotNullParameter(iterator, "iterator");
      this.iterator = iterator;
   }

   @Override
   public final boolean hasNext() {
      boolean result = false;
      switch (this.kind) {
         case 0:
            // Discards elements until the count reaches 0 or the source ends; a limit of 2 over a,
            // b, c leaves remaining at 0 with c next, and later calls skip nothing.
            while (true) {
               int count = this.remaining;
               Iterator source = this.iterator;
               if (count <= 0 || !source.hasNext()) {
                  result = source.hasNext();
                  break;
               }

               source.next();
               --this.remaining;
            }
            break;
         case 1:
            result = this.iterator.hasNext();
            break;
         case 2:
            result = this.iterator.hasNext();
            break;
         case 3:
            // True only while budget remains and the source has more; with a limit of 2 over a, b,
            // c, two next calls bring remaining to 0 and this returns false.
            if (this.remaining > 0) {
               if (this.iterator.hasNext()) {
                  result = true;
               }
            }
      }

      return result;
   }

   @Override
   public final Object next() {
      int count;
      switch (this.kind) {
         case 0:
            while (true) {
               count = this.remaining;
               Iterator source = this.iterator;
               if (count <= 0 || !source.hasNext()) {
                  // Once skipping ends this just delegates, so an exhausted source throws its own
                  // exception.
                  return source.next();
               }

               source.next();
               --this.remaining;
            }
         case 1:
            // Post-increment hands out 0, 1, 2 and so on; the count turns negative only after int
            // overflow, which throwCountOverflow reports.
            count = this.remaining++;
            if (count < 0) {
               CollectionsKt.throwCountOverflow();
               throw null;
            }

            return new IndexedEntry(count, this.iterator.next());
         case 2:
            count = this.remaining++;
            if (count < 0) {
               CollectionsKt.throwCountOverflow();
               throw null;
            }

            return new IndexedEntry(count, this.iterator.next());
         default:
            count = this.remaining;
            // A spent budget throws here; with budget left but an empty source, the source's own
            // next throws instead.
            if (count == 0) {
               throw new NoSuchElementException();
            }

            this.remaining = count - 1;
            return this.iterator.next();
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 2:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
