/*
 * Wraps an OutputSink and forwards each call to it unchanged. write also adds the number of bytes
 * the delegate actually consumed to the running total in written.
 */
package app.fetch;

import async.Buffer;
import async.EventLoop;
import async.OutputSink;
import callback.SinkCallback;

public final class CountingListener implements OutputSink {
    public final RequestChain parent;
    public final OutputSink delegate;
    public int written;

    public CountingListener(RequestChain parent, OutputSink delegate, int startOffset) {
        this.parent = parent;
        this.delegate = delegate;
    }

    @Override public final EventLoop getEventLoop() {
        return delegate.getEventLoop();
    }

    @Override public final void setCallback(SinkCallback handler) {
        delegate.setCallback(handler);
    }

    @Override public final void end() {
        delegate.end();
    }

    @Override public final void write(Buffer buffer) {
        int before = buffer.remaining;
        delegate.write(buffer);
        // The delegate may consume only part of the buffer: if remaining is 100 before and 40
        // after, written grows by 60.
        int delta = before - buffer.remaining;

        written += delta;
    }
}
