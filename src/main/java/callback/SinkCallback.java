package callback;

/** Told by an OutputSink when it can take more bytes. */
public interface SinkCallback {
}
