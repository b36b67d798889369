// Stand-in for AndroidAsync's WritableCallback.
package com.koushikdutta.async.callback;

public interface WritableCallback {
    void onWriteable();
}
