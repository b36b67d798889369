// Stand-in for AndroidAsync's CompletedCallback.
package com.koushikdutta.async.callback;

public interface CompletedCallback {
    void onCompleted(Exception exception);
}
