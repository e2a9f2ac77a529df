/*
 * Exposes one key of a CompactMap as a Map.Entry. The key is fixed, its slot index is cached and
 * checked again before each array access, and when the map has a delegate Map, reads and writes go
 * straight to that instead.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntryView extends AbstractMapEntry {
   public final CompactMap map;
   public final Object key;
   /**
    * Cached slot of key; -1 marks the key as absent.
    */
   public int index;

   public MapEntryView(CompactMap map, int index) {
      super(0);
      this.map = map;
      Object absent = CompactMap.NOT_FOUND;
      // index must lie inside keyArray, or construction throws.
      this.key = map.keyArray()[index];
      this.index = index;
   }

   // Re-locates the key when the cached index is stale.
   public final void updateIndex() {
      if (this.index == -1 || this.index >= this.map.size() || !Intrinsics.areEqual(this.key, this.map.keyArray()[this.index])) {
         Object absent = CompactMap.NOT_FOUND;
         this.index = this.map.indexOf(this.key);
      }

   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      Map delegate = this.map.delegateOrNull();
      if (delegate != null) {
         return delegate.get(this.key);
      } else {
         this.updateIndex();
         // A key no longer present reads as null.
         return this.index == -1 ? null : this.map.valueArray()[this.index];
      }
   }

   @Override
   public final Object setValue(Object newValue) {
      Map delegate = this.map.delegateOrNull();
      Object previous;
      if (delegate != null) {
         previous = delegate.put(this.key, newValue);
      } else {
         this.updateIndex();
         if (this.index != -1) {
            previous = this.map.valueArray()[this.index];
            this.map.valueArray()[this.index] = newValue;
         } else {
            // A removed key is put back, and null is returned as the old value.
            this.map.put(this.key, newValue);
            previous = null;
         }
      }

      return previous;
   }
}
