/*
 * Chooses, once at class load, how the set field h and the int counter i are updated atomically.
 * The static block tries reflective field updaters bound to those two fields by name. If building
 * them throws anything, it uses CountDecrementer instead and logs the failure at SEVERE after
 * ATOMIC_HELPER is assigned.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class AtomicHelperBase extends AbstractFuture {
   public static final LoggerHolder LOGGER = new LoggerHolder(AtomicHelperBase.class);
   public static final RemainingCountHelper ATOMIC_HELPER;

   // these two fields are looked up by name through the field updaters below
   public volatile Set h;

   public volatile int i;

   static {
      RemainingCountHelper helper;
      Throwable failure;
      try {
         // newUpdater throws if a named field is missing, is not volatile or has the wrong type,
         // and any such error sends control to the fallback below.
         helper = new ReflectionAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(AtomicHelperBase.class, Set.class, "h"), AtomicIntegerFieldUpdater.newUpdater(AtomicHelperBase.class, "i"));
         failure = null;
      } catch (Throwable error) {
         failure = error;
         helper = new CountDecrementer();
      }

      ATOMIC_HELPER = helper;
      if (failure != null) {
         LOGGER.get().log(Level.SEVERE, "SafeAtomicHelper is broken!", failure);
      }
   }
}
