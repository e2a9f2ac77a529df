package unnamed;

import okio.AsyncTimeout;

/**
 * Cancels the call when the okio timeout fires.
 */
public final class TimeoutCanceler extends AsyncTimeout {

  public final CancellableCall call;


  public TimeoutCanceler(CancellableCall call) {
    this.call = call;
  }

  @Override public final void timedOut() {
    call.cancel();
  }
}
