/*
 * Extends Guava's future base as a ListenableFuture and makes isCancelled final, so subclasses
 * always get the base class's answer.
 */
package unnamed;

public abstract class AbstractFuture
        extends com.google.common.util.concurrent.AbstractFuture implements com.google.common.util.concurrent.ListenableFuture {

   @Override
   public final boolean isCancelled() {
      return super.isCancelled();
   }
}
