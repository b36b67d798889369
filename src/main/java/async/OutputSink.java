/*
 * Byte destination bound to an event loop; buffers go in through write until end is called.
 */
package async;

import callback.SinkCallback;

/** Where written bytes go. */
public interface OutputSink {
    EventLoop getEventLoop();

    void setCallback(SinkCallback callback);

    void end();

    void write(Buffer buffer);
}
