// Stand-in for AndroidAsync's BufferedDataSink: R is told when writing may go on.
package com.koushikdutta.async;

import com.koushikdutta.async.callback.WritableCallback;

public class BufferedDataSink {
    public WritableCallback R;
}
