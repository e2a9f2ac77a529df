/*
 * Sequence whose iterator comes from one of four sources picked by the constructor used. These are
 * a character sequence with a two-argument function, a file tree walk, a flat map over another
 * sequence, or a generator built from a seed function and a next-value function. The kind code set
 * at construction decides how source and transform are cast in iterator, so each constructor must
 * store them in the pairing iterator expects.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MultiSequence implements RangeIterable {
  public final int kind;
  public final Object transform;
  public final Object source;

  public MultiSequence(CharSequence charSequence, Function2 function2) {
    this.kind = 0;
    Intrinsics.checkNotNullParameter(charSequence, "input");
    this.source = charSequence;
    this.transform = function2;
  }

  public MultiSequence(File file, FileWalkDirection direction) {
    this.kind = 1;
    this.source = file;
    this.transform = direction;
  }

  public MultiSequence(Sequence iterable, Function1 function1) {
    this.kind = 2;
    this.source = iterable;
    this.transform = function1;
  }

  /**
   * The stored order is swapped: the seed function goes in source and the next-value function in
   * transform.
   */
  public MultiSequence(Function1 getNextValue, Function0 seedFunction) {
    this.kind = 3;
    Intrinsics.checkNotNullParameter(getNextValue, "getNextValue");
    this.source = seedFunction;
    this.transform = getNextValue;
  }

  @Override
  public final Iterator iterator() {
    // Every call builds a new iterator from the stored source and transform.
    switch (kind) {
      case 0:
        // Kind 0 passes this object itself to RangeSequenceIterator.
        return new RangeSequenceIterator(this);
      case 1:
        // The walk starts at the stored file and follows the stored direction.
        return FilesKt.walk((File) source, (FileWalkDirection) transform).iterator();
      case 2:
        return SequencesKt.flatMap((Sequence) source, (Function1) transform).iterator();
      default:
        return new SequenceIterator(new GeneratedSequence((Function0) source, (Function1) transform));
    }
  }
}
