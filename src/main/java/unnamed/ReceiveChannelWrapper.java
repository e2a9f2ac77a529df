/*
 * Ties a coroutine's lifetime to a channel. Completing normally closes the channel without a
 * cause, and cancelling closes or cancels it with the cause. Every send, receive, iteration and
 * close call goes to the same ChannelImpl. invokeOnClose works on the channel's close-handler slot
 * with compare-and-set, so only the caller whose swap succeeds installs or runs a handler.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// Coroutine that owns a channel and forwards the channel operations to it.
public final class ReceiveChannelWrapper extends CoroutineBase implements ScopedCoroutineHost, ChannelApi {
   public final ChannelImpl channel;

   public ReceiveChannelWrapper(CoroutineContext context, ChannelImpl channel) {
      super(context, true);
      this.channel = channel;
   }

   @Override
   public final void onCancelled(Throwable cause, boolean handled) {
      // When closeOrCancel returns false and the cancellation was not handled elsewhere, the cause
      // goes to the context's exception handler so it is not dropped.
      if (!this.channel.closeOrCancel(cause, false) && !handled) {
         CoroutineExceptionHandlerKt.handleCoroutineException(this.context, cause);
      }
   }

   @Override
   public final void onCompleted(Object value) {
      // The value must be the unit instance; it is otherwise ignored, and the channel is closed
      // with a null cause.
      KotlinUnit unit = (KotlinUnit)value;
      this.channel.close(null);
   }

   @Override
   public final void cancel(CancellationException cause) {
      Object state = JobCore.stateUpdater.get(this);
      // Does nothing once the job has failed or is already cancelling, so repeated cancel calls
      // don't start a second cancellation.
      if (!(state instanceof FailureState) && (!(state instanceof FinishingState) || !((FinishingState)state).isCancelling())) {
         // A null cause is replaced by a JobCancellation carrying this coroutine's message.
         this.cancelInternal(cause == null ? new JobCancellation(this.cancellationExceptionMessage(), null, this) : cause);
      }
   }

   @Override
   public final Object receive(Continuation continuation) {
      return this.channel.receive(continuation);
   }

   // Registers [handler] to be called once the channel is closed; only one handler is allowed.
   public final void invokeOnClose(IndexedLambda handler) {
      ChannelImpl channel = this.channel;
      channel.getClass();
      AtomicReferenceFieldUpdater updater = ChannelImpl.closeHandlerUpdater;
      // First the handler is installed while the slot is null. The loop retries only while the
      // slot is still null and stops once another value is present.
      do {
         if (updater.compareAndSet(channel, null, handler)) {
            return;
         }
      } while (updater.get(channel) == null);

      Object curState;
      // If the channel has already closed, the closed marker is swapped for the invoked marker and
      // the handler runs at once with the close cause. Only the caller whose swap succeeds runs
      // it.
      while (true) {
         curState = updater.get(channel);
         MarkerSymbol closed = ChannelSymbols.CLOSE_HANDLER_CLOSED;
         if (curState != closed) {
            break;
         }

         MarkerSymbol invoked = ChannelSymbols.CLOSE_HANDLER_INVOKED;
         do {
            if (updater.compareAndSet(channel, closed, invoked)) {
               handler.invoke(channel.closeCause());
               return;
            }
         } while (updater.get(channel) == closed);
      }

      // Anything else in the slot is an error, and the message tells a handler that already ran
      // apart from one still registered.
      if (curState == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
         throw new IllegalStateException("Another handler was already registered and successfully invoked");
      }

      throw new IllegalStateException(("Another handler is already registered: " + curState).toString());
   }

   @Override
   public final Object trySend(Object element) {
      return this.channel.trySend(element);
   }

   @Override
   public final Object tryReceive() {
      return this.channel.tryReceive();
   }

   @Override
   public final ChannelIteratorImpl iterator() {
      ChannelImpl channel = this.channel;
      channel.getClass();
      return new ChannelIteratorImpl(channel);
   }

   @Override
   public final Object send(Continuation continuation, Object element) {
      return this.channel.send(continuation, element);
   }

   @Override
   public final boolean close(Throwable cause) {
      // close goes through the same path with the cancel flag false and returns its result.
      return this.channel.closeOrCancel(cause, false);
   }

   @Override
   public final void cancelInternal(CancellationException cause) {
      // The channel is closed with the cancel flag set before the coroutine itself is cancelled.
      this.channel.closeOrCancel(cause, true);
      this.cancelCoroutine(cause);
   }
}
