package app.fetch;

import com.google.android.gms.internal.measurement.l3_2;

import async.DataStream;
import async.WrappedStream;
import callbacks.IndexedCallback;
import future.BaseFuture;
import future.ResultFuture;
import parser.StreamParser;

public final class ResultTask extends BaseTask {

    public final ServiceHost owner2;
    public final StreamParser factory;
    public final ResultTask self = this;

    public ResultTask(ServiceHost owner, l3_2 factory) {
        super(owner);
        this.owner2 = owner;
        this.factory = factory;
    }

    @Override
    public final void handleResult(Object initialValue) {
        // The value must be a Response. A ClassCastException here is caught by onCompleted and
        // fails the task.
        Response response = (Response) initialValue;
        this.stream = response.stream;

        DataStream factoryInput = this.stream;

        WrappedStream processedRequest;

        // An existing WrappedStream is reused rather than wrapped again, so the tag below lands on
        // the stream the parser reads.
        if (!(factoryInput instanceof WrappedStream)) {
            processedRequest = new WrappedStream();
            processedRequest.setSource(factoryInput);
        } else {
            processedRequest = (WrappedStream) factoryInput;
        }
        this.stream = processedRequest;
        // The tag lets code that holds only the stream reach this task.
        processedRequest.tag = new TaskHolder(this, response.timestamp);

        ResultFuture resultTransform = this.factory.parse(this.stream);

        // This task becomes the parse result's callback, so the parsed value re-enters through
        // onCompleted.
        IndexedCallback callback = new IndexedCallback(15, this);

        ((BaseFuture) resultTransform).addCallback(callback);
    }
}
