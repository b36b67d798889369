/*
 * Discards written bytes and only counts them. ProtoEncoder writes a nested message into it to
 * learn its length before writing the message for real.
 */
package app.protobuf;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    @Override // java.io.OutputStream
    public final void write(int value) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        this.count = bytes.length + this.count;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) {
        // offset + length < 0 catches int overflow: offset 1 with length Integer.MAX_VALUE wraps
        // negative and throws instead of passing the size check.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += length;
    }
}
