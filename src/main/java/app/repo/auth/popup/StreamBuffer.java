package app.repo.auth.popup;

import java.io.ByteArrayOutputStream;

public final class StreamBuffer {
    public ByteArrayOutputStream stream;
    public boolean closed;
    public int length;
}
