/*
 * Gives each Class its own SoftCache, made on first lookup with a SoftReference to null;
 * ClassValue then returns that same cache for the class.
 */
package unnamed;

import java.lang.ref.SoftReference;
import kotlin.jvm.internal.Intrinsics;

public final class SoftClassValue extends ClassValue {
   @Override
   public final Object computeValue(Class type) {
      Intrinsics.checkNotNullParameter(type, "type");
      SoftCache cache = new SoftCache();
      cache.reference = new SoftReference<>(null);
      return cache;
   }
}
