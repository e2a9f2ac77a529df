package unnamed;

public abstract class AbstractFuture
        extends AtomicOps implements CancellableFuture {

   @Override
   public final boolean isCancelled() {
      // Cancellation is signalled only by the stored value being a Signal instance.
      return (value instanceof Signal);
   }
}
