/*
 * Feeds an InputStream to an EventLoop. The event-loop constructor starts a thread running a
 * TickTask of kind 0, which reads chunks into the pending BufferQueue and posts them to the loop.
 * close and reportError post a QueuedTask carrying the pump and an exception, which is null at end
 * of stream or on close.
 */
package workout.tick;

import java.io.InputStream;

import async.BufferQueue;
import async.EventLoop;
import async.StreamSource;

import defaults.NoOp;
import defaults.NoOpListener;

import dispatch.QueuedTask;

import listeners.DataDecoder;
import listeners.EndListener;

public final class StreamPump implements StreamSource {

    public Object worker;
    public Object input;
    public Object callbacks;
    public Object pending;
    /**
     * Size hint for the next read; the reader sets it to twice the bytes last read and clamps it
     * to 4096..262144.
     */
    public int budget;
    public Object listener;
    public Object decoder;
    public boolean open;

    public StreamPump() {
        this.worker = NoOp.INSTANCE;
        this.listener = NoOpListener.INSTANCE;
        this.open = true;
    }

    public StreamPump(EventLoop callbacks, InputStream input) {
        this.budget = 0;
        this.pending = new BufferQueue();
        this.worker = new TickTask(0, this);
        this.callbacks = callbacks;
        this.input = input;
        // pending, budget, callbacks and input are all assigned above, before the reader thread
        // starts using them.
        new Thread((Runnable) worker).start();
    }
    @Override
    public void setListener(EndListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDecoder(DataDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public DataDecoder getDecoder() { return (DataDecoder) decoder; }

    @Override
    public EventLoop getCallbacks() {
        return (EventLoop) callbacks;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public void close() {
        // The end is reported before the stream is closed, and a failing close is ignored.
        reportError(null);
        try {
            ((InputStream) input).close();
        } catch (Exception e) {
        }
    }

    public final void reportError(final Exception ex) {
        ((EventLoop) callbacks).execute(new QueuedTask(this, ex, 28));
    }
}
