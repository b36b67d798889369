/*
 * On success, takes the Response and makes sure its stream is a WrappedStream tagged with this
 * task and the response time. It then hands that stream to the parser and waits on the parse
 * future through an IndexedCallback bound to this task.
 */
package app.fetch;

import com.google.android.gms.internal.measurement.l3_2;

import async.DataStream;
import async.WrappedStream;
import callbacks.IndexedCallback;
import future.BaseFuture;
import future.ResultFuture;
import parser.StreamParser;

public final class ResultTask extends BaseTask {

    public final StreamParser parser;

    public ResultTask(ServiceHost owner, l3_2 parser) {
        super(owner);
        this.parser = parser;
    }

    @Override
    public final void handleResult(Object initialValue) {
        Response response = (Response) initialValue;
        this.stream = response.stream;

        DataStream source = this.stream;

        WrappedStream wrapped;

        // An existing WrappedStream is reused rather than wrapped twice, so the tag always sits on
        // the outermost stream.
        if (!(source instanceof WrappedStream)) {
            wrapped = new WrappedStream();
            wrapped.setSource(source);
        } else {
            wrapped = (WrappedStream) source;
        }
        // Storing the wrapper in this.stream means cleanup closes the wrapper itself.
        this.stream = wrapped;
        wrapped.tag = new TaskHolder(this, response.timestamp);

        ResultFuture parsed = this.parser.parse(this.stream);

        IndexedCallback callback = new IndexedCallback(15, this);

        ((BaseFuture) parsed).addCallback(callback);
    }
}
