/*
 * Writes a Map.Entry as a two-field message through the protobuf encoder's key and value configs.
 */
package app.writers;

import app.encoding.EncoderContext;
import app.encoding.ObjectWriter;
import app.protobuf.ProtoEncoder;

import java.io.IOException;
import java.util.Map;

/**
 * Object writer whose kind picks the role.
 * Kind 1: a map entry as a message of its key (field 1) and value (field 2).
 */
public final class EntryWriter implements ObjectWriter<Object> {
    public final int kind;

    public EntryWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, EncoderContext context) throws IOException {
        switch (this.kind) {
            case 1:
                // Kind 1 throws ClassCastException for anything other than a Map.Entry; every
                // other kind writes no fields at all.
                Map.Entry entry = (Map.Entry) obj;
                context.add(ProtoEncoder.KEY_CONFIG, entry.getKey());
                context.add(ProtoEncoder.VALUE_CONFIG, entry.getValue());
                break;
            default:
                break;
        }
    }
}
