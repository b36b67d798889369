// Stand-in for AndroidAsync's FilteredDataEmitter: ends with an exception or null.
package com.koushikdutta.async;

public class FilteredDataEmitter {
    public Exception ended;

    /** Ends the emitter. */
    public void report(Exception exception) {
        // Only records the exception; unlike AndroidAsync, no end callback is called.
        ended = exception;
    }
}
