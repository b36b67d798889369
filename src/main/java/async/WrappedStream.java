/*
 * setSource shares the other stream's input field instead of reading through that stream; tag
 * holds any caller data.
 */
package async;

/** A stream that reads another one's input and carries a tag. */
public class WrappedStream extends DataStream {
    public Object tag;

    public WrappedStream() {
        super(null);
    }

    public void setSource(DataStream source) {
        this.input = source.input;
    }
}
