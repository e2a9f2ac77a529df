package unnamed;

import kotlin.collections.MapsKt;

public abstract class ConfigDefaults {
   public static final MapConfig DEFAULTS;

   static {
      java.util.Map emptyMap = MapsKt.emptyMap();
      // Every map starts empty and the flag is false, so the default config holds no entries.
      DEFAULTS = new MapConfig(emptyMap, emptyMap, emptyMap, emptyMap, emptyMap, false);
   }
}
