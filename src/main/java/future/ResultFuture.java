package future;

/** A result that arrives later. */
public interface ResultFuture {
    /** Sets the callback that gets the error or the value once it arrives. */
    ResultFuture setCallback(y8.d_2 callback);
}
