/*
 * Lets a ValueWriter write a custom type as exactly one plain value under currentField. Before
 * each writer call, ProtoEncoder resets valueEncoded and sets currentField and skipDefault. The
 * first add writes through the outer encoder, and a second add in the same call throws
 * EncoderException.
 */
package app.protobuf;

import app.encoding.EncoderException;
import app.encoding.FieldInfo;
import app.encoding.ValueContext;

import java.io.IOException;

public final class ProtoValueContext implements ValueContext {
    public final ProtoEncoder outer;
    public FieldInfo currentField = null;
    public boolean valueEncoded = false;
    public boolean skipDefault = false;

    public ProtoValueContext(ProtoEncoder protoEncoder) {
        this.outer = protoEncoder;
    }

    @Override
    public final ValueContext add(String value) throws IOException {
        if (this.valueEncoded) {
            throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        this.outer.encodeObject(this.currentField, value, this.skipDefault);
        return this;
    }

    @Override
    public final ValueContext add(boolean value) throws IOException {
        if (this.valueEncoded) {
            throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        this.outer.encodeInt(this.currentField, value ? 1 : 0, this.skipDefault);
        return this;
    }
}
