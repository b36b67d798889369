/*
 * Consumers attach a decoder for data chunks and an end listener; getCallbacks gives the event
 * loop that delivers both, and isOpen and getErrorMessage report the source's state.
 */
package async;

import listeners.DataDecoder;
import listeners.EndListener;

/** A source of data chunks delivered on an event loop, ending with its end listener. */
public interface StreamSource {
    void setListener(EndListener listener);

    void setDecoder(DataDecoder decoder);

    DataDecoder getDecoder();

    EventLoop getCallbacks();

    boolean isOpen();

    String getErrorMessage();

    void close();
}
