/*
 * OkHttp queue task for a RealWebSocket whose job is fixed by the constructor: kind 0 writes one
 * pending frame per run, and kind 1 cancels the socket.
 */
package unnamed;

import java.io.IOException;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.ws.RealWebSocket;

/** Task that writes pending frames of a web socket, or cancels it. */
public final class WriterTask extends Task {
  public final int kind;
  public final RealWebSocket webSocket;

  public WriterTask(RealWebSocket webSocket) {
    // The task name is the socket's name field plus " writer"; true makes the task cancelable.
    super(LibraryFieldsKt.libraryField(webSocket, "name") + " writer", true);
    this.kind = 0;
    this.webSocket = webSocket;
  }

  public WriterTask(String str, RealWebSocket webSocket) {
    super(str, true);
    this.kind = 1;
    this.webSocket = webSocket;
  }

  @Override
  public final long runOnce() {
    switch (this.kind) {
      case 0:
        RealWebSocket session = this.webSocket;
        try {
          // 0 asks the queue to run the task again at once; -1 means no further runs.
          return session.writeOneFrame$okhttp() ? 0L : -1L;
        } catch (IOException e) {
          // A write error fails the socket, and the task is not run again.
          session.failWebSocket(e, null, true);
          return -1L;
        }
      default:
        this.webSocket.cancel();
        return -1L;
    }
  }
}
