package unnamed;

import kotlin.collections.EmptyMap;

public abstract class ConfigDefaults {
   public static final MapConfig DEFAULTS;

   static {
      EmptyMap emptyMap = EmptyMap.INSTANCE;
      // Every map starts empty and the flag is false, so the default config holds no entries.
      DEFAULTS = new MapConfig(emptyMap, emptyMap, emptyMap, emptyMap, emptyMap, false);
   }
}
