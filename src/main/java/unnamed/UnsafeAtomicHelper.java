/*
 * AtomicHelper that emulates compare-and-swap and get-and-set on a future's listeners, value and
 * waiters by locking on the future object itself. Each CAS compares the current field by reference
 * identity, writes only on a match and returns whether it wrote. The get-and-set methods swap in
 * the NONE tombstone and return the old value. setNext and setThread write without taking any
 * lock.
 */
package unnamed;

public final class UnsafeAtomicHelper extends AtomicHelper {
   @Override
   public final boolean casListeners(AtomicOps future, Listener expect, Listener update) {
      synchronized (future) {
         if (future.listeners != expect) {
            return false;
         }
         future.listeners = update;
      }
      return true;
   }

   @Override
   public final boolean casValue(AtomicOps future, Object expect, Object update) {
      synchronized (future) {
         if (future.value != expect) {
            return false;
         }
         future.value = update;
      }
      return true;
   }

   @Override
   public final boolean casWaiters(AtomicOps future, Waiter expect, Waiter update) {
      synchronized (future) {
         if (future.waiters != expect) {
            return false;
         }
         future.waiters = update;
      }
      return true;
   }

   @Override
   public final Listener getAndSetListeners(AtomicOps future) {
      Listener tombstone = Listener.NONE;
      Listener previous;
      synchronized (future) {
         previous = future.listeners;
         // The write is skipped when NONE is already there, so a repeated call just returns NONE.
         if (previous != tombstone) {
            future.listeners = tombstone;
         }
      }
      return previous;
   }

   @Override
   public final Waiter getAndSetWaiters(AtomicOps future) {
      Waiter tombstone = Waiter.NONE;
      Waiter previous;
      synchronized (future) {
         previous = future.waiters;
         if (previous != tombstone) {
            future.waiters = tombstone;
         }
      }
      return previous;
   }

   @Override
   public final void setNext(Waiter waiter, Waiter next) {
      waiter.next = next;
   }

   @Override
   public final void setThread(Waiter waiter, Thread thread) {
      waiter.thread = thread;
   }
}
