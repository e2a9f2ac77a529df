/*
 * A teardown callback that cancels the DelayedActivityTask held in the StateHolder, if one is set,
 * then releases the Releasable and finally runs onDone. Both variants keep this order; the
 * non-zero variant also zeroes AdController.lastAdElapsed before anything else.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CleanupAction implements Function0 {
  // selects the variant; any non-zero value also resets the last ad time
  public final int kind;
  public final StateHolder holder;
  public final Function0 onDone;
  public final Releasable resource;

  public CleanupAction(StateHolder stateHolder, Releasable releasable, Function0 function0, int kind) {
    this.kind = kind;
    this.holder = stateHolder;
    this.resource = releasable;
    this.onDone = function0;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        StateHolder stateHolder = this.holder;
        Releasable releasable = this.resource;
        Function0 function0 = this.onDone;
        // The holder may hold null; then cancel is skipped, but release and onDone still run.
        DelayedActivityTask delayedActivityTask = (DelayedActivityTask) stateHolder.value;
        if (delayedActivityTask != null) {
          delayedActivityTask.cancel();
        }
        // Release comes before onDone, so the callback runs after the resource has already been
        // freed.
        releasable.release();
        function0.invoke();
        break;
      }
      default: {
        StateHolder stateHolder2 = this.holder;
        Releasable releasable2 = this.resource;
        Function0 function02 = this.onDone;
        // The reset comes first, so it has already happened even if cancel or release throws
        // afterwards.
        AdController.lastAdElapsed = 0L;
        DelayedActivityTask delayedActivityTask2 = (DelayedActivityTask) stateHolder2.value;
        if (delayedActivityTask2 != null) {
          delayedActivityTask2.cancel();
        }
        releasable2.release();
        function02.invoke();
        break;
      }
    }
    return KotlinUnit.INSTANCE;
  }
}
