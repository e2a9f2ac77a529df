package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class FlowDefaults {
   public static final int DEFAULT_CONCURRENCY;

   static {
      // The constant is fixed at zero; the clamped property read below does not change it.
      DEFAULT_CONCURRENCY = 0;
      // The system property is read, but its value is not kept.
      SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, 0x7FFFFFFF);
   }
}
