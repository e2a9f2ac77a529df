/*
 * Okio timeout that cancels an OkHttp call through timedOut when its deadline elapses.
 */
package unnamed;

import okio.AsyncTimeout;

public final class TimeoutCanceler extends AsyncTimeout {

  public final okhttp3.Call call;


  public TimeoutCanceler(okhttp3.Call call) {
    this.call = call;
  }

  @Override public final void timedOut() {
    call.cancel();
  }
}
