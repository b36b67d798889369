/*
 * Holds a FetchRegistry as owner and an IndexedWrapper as tracker. addListener appends to the
 * registry's listener list, and describe and count forward to the tracker. addWrapped wraps a sink
 * in a CountingListener before passing it on.
 */
package app.fetch;

import async.OutputSink;
import plugins.RequestPlugin;
import wrappers.IndexedWrapper;

public final class RequestChain {
    public final Object owner;
    public final Object tracker;

    public RequestChain(FetchRegistry client) {
        this.owner = client;
        this.tracker = new IndexedWrapper(18, this);
    }

    public final void addListener(RequestPlugin listener) {
        ((FetchRegistry)this.owner).listeners.add(listener);
    }

    public final String describe() {
        return ((RequestChain)this.tracker).describe();
    }

    public final int count() {
        return ((RequestChain)this.tracker).count();
    }

    public final void addWrapped(OutputSink delegate) {
        RequestChain tracker = (RequestChain)this.tracker;
        // The tracker's count at this moment becomes the new listener's start offset.
        int currentSize = tracker.count();
        tracker.addWrapped(new CountingListener(this, delegate, currentSize));
    }
}
