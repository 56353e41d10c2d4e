package G3;

import java.io.EOFException;
import java.io.UncheckedIOException;

import okio.Buffer;

/** Stands for okio's Buffer; hands on to one. q is its size. */
public final class f {
    private final Buffer buffer = new Buffer();
    public long q;

    public f J(int b) {
        buffer.writeByte(b);
        q = buffer.size();
        return this;
    }

    public f P(String string) {
        buffer.writeUtf8(string);
        q = buffer.size();
        return this;
    }

    /** Reads byteCount bytes out. */
    public byte[] j(long byteCount) {
        try {
            return buffer.readByteArray(byteCount);
        } catch (EOFException e) {
            // Too few bytes give UncheckedIOException here, whereas okio's Buffer throws the
            // EOFException itself.
            throw new UncheckedIOException(e);
        } finally {
            q = buffer.size();
        }
    }
}
