/*
 * Predicate that tells whether a BarrageMessage falls inside a millisecond window, with both ends
 * inclusive.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimestampRangeFilter implements Function1 {
 public final long visibleStart;
 public final long visibleEnd;

 public TimestampRangeFilter(long visibleStart, long visibleEnd) {
  this.visibleStart = visibleStart;
  this.visibleEnd = visibleEnd;
 }

 @Override
 public final Object invoke(Object message) {
  BarrageMessage barrageMessage = (BarrageMessage) message;
  // Seconds become milliseconds: positionSec 5 gives 5000, which passes for the window 5000 to
  // 8000.
  long positionMs = barrageMessage.positionSec * 1000L;
  return this.visibleStart <= positionMs && positionMs <= this.visibleEnd;
 }
}
