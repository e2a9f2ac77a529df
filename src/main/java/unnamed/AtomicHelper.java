package unnamed;

/**
 * Stands in for Guava's private AbstractFuture.AtomicHelper (in AbstractFutureState since Guava 33.4):
 * the base of the future's two atomic helpers in the tree, UnsafeAtomicHelper (the synchronized
 * helper) and AtomicFieldUpdaters (the field-updater helper). Guava keeps the helper, the future's
 * state fields and its Waiter/Listener nodes package-private, so no library class can serve them;
 * written from the helpers' members.
 */
public abstract class AtomicHelper {
    public abstract void setThread(Waiter waiter, Thread thread);

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract boolean casWaiters(AtomicOps future, Waiter expect, Waiter update);

    public abstract boolean casListeners(AtomicOps future, Listener expect, Listener update);

    public abstract Waiter getAndSetWaiters(AtomicOps future);

    public abstract Listener getAndSetListeners(AtomicOps future);

    public abstract boolean casValue(AtomicOps future, Object expect, Object update);

    /** The future's state: its value, listener stack and waiter stack. */
    public abstract static class AtomicOps {
        public volatile Object value;
        public volatile Listener listeners;
        public volatile Waiter waiters;
    }

    /** A thread blocked in get(); NONE marks the stack as released. */
    public static final class Waiter {
        public static final Waiter NONE = new Waiter();
        public volatile Thread thread;
        public volatile Waiter next;
    }

    /** A listener stack node; NONE marks the listeners as run. */
    public static final class Listener {
        public static final Listener NONE = new Listener();
    }
}
