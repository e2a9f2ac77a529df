/*
 * Keeps one shared kotlinx.serialization module with no registered serializers, built once from
 * empty maps.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlinx.serialization.modules.SerialModuleImpl;

public abstract class ConfigDefaults {
   public static final SerialModuleImpl DEFAULTS;

   static {
      java.util.Map emptyMap = MapsKt.emptyMap();
      DEFAULTS = new SerialModuleImpl(emptyMap, emptyMap, emptyMap, emptyMap, emptyMap, false);
   }
}
