/*
 * Receives both the source and its BufferQueue so an implementation can consume part of the data
 * and leave the rest.
 */
package listeners;

import async.BufferQueue;
import async.StreamSource;

/** Takes the data a source has waiting; what it leaves stays queued. */
public interface DataDecoder {
    void onData(StreamSource source, BufferQueue data);
}
