// Stand-in for AndroidAsync's DataCallback: takes the bytes read.
package com.koushikdutta.async.callback;

public interface DataCallback {
    /**
     * Takes only the data, without the emitter AndroidAsync also passes.
     */
    void onDataAvailable(Object data);
}
