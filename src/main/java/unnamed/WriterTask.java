package unnamed;

import java.io.IOException;

/** Task that writes pending frames of a web socket, or cancels it. */
public final class WriterTask extends NamedTask {
  public final int kind;
  public final WebSocketSession webSocket;

  /**
   * Writer named after the session; kind 1 instead cancels the socket.
   */
  public WriterTask(WebSocketSession webSocket) {
    super(webSocket.name + " writer", true);
    this.kind = 0;
    this.webSocket = webSocket;
  }

  public WriterTask(String str, WebSocketSession webSocket) {
    super(str, true);
    this.kind = 1;
    this.webSocket = webSocket;
  }

  @Override
  public final long computeDelay() {
    switch (this.kind) {
      case 0:
        WebSocketSession session = this.webSocket;
        try {
          // Zero runs again at once while a frame was written; -1 stops the task.
          return session.writeOneFrame() ? 0L : -1L;
        } catch (IOException e) {
          // A write error fails the whole socket, and the task is not rescheduled.
          session.failWebSocket(e, null);
          return -1L;
        }
      default:
        this.webSocket.cancel();
        return -1L;
    }
  }
}
