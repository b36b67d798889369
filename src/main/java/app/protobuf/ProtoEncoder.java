/*
 * Writes objects in protocol buffer wire format. Each value becomes a key, which is the field tag
 * shifted left three bits OR the wire type, followed by a varint, little-endian fixed bytes, or a
 * length and payload. encodeObject dispatches on the value's type. Strings, byte arrays, numbers
 * and booleans are written directly; other objects go to an ObjectWriter matched by exact class,
 * to a ValueWriter through the shared ProtoValueContext, or to the fallback writer. encodeNested
 * swaps out during a call, so one encoder serves one encoding at a time.
 */
package app.protobuf;

import app.encoding.EncoderContext;
import app.encoding.EncoderException;
import app.encoding.FieldInfo;
import app.encoding.ObjectWriter;
import app.encoding.ValueWriter;
import app.writers.EntryWriter;

import com.google.android.gms.internal.ads.gp0;
import com.google.android.gms.internal.measurement.f6_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtoEncoder implements EncoderContext {
    public static final FieldInfo VALUE_CONFIG;
    /**
     * A single instance is reused for all ValueWriter calls, and encodeObject overwrites its
     * fields before each call.
     */
    public final ProtoValueContext valueContext = new ProtoValueContext(this);
    /**
     * encodeNested points this at a CountingOutputStream for the counting pass and then restores
     * it.
     */
    public OutputStream out;
    /**
     * Looked up by obj.getClass(), so a subclass of a registered type misses and falls through to
     * the later checks.
     */
    public final Map objectEncoders;
    public final ObjectWriter fallbackEncoder;
    public final Map valueEncoders;
    public static final FieldInfo KEY_CONFIG;
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final EntryWriter mapEntryEncoder;

    static {
        // Builds the FieldInfo descriptors named key and value the same way, except that 1 or 2 is
        // set before building. mapEntryEncoder is the ObjectWriter encodeObject uses for each
        // Map.Entry.
        gp0 keyBuilder = gp0.j();
        keyBuilder.I = 1;
        HashMap keyProperties = f6_2.m(ProtobufField.class, keyBuilder.i());
        KEY_CONFIG = new FieldInfo("key", f6_2.o(keyProperties));
        gp0 valueBuilder = gp0.j();
        valueBuilder.I = 2;
        HashMap valueProperties = f6_2.m(ProtobufField.class, valueBuilder.i());
        VALUE_CONFIG = new FieldInfo("value", f6_2.o(valueProperties));
        mapEntryEncoder = new EntryWriter(1);
    }

    /**
     * The ProtobufField entry is cast to ProtobufTag, so any other implementation fails with a
     * ClassCastException. A field without the entry throws EncoderException.
     */
    public static int tagOf(FieldInfo field) {
        ProtobufField annotation = (ProtobufField) field.properties.get(ProtobufField.class);
        if (annotation != null) {
            return ((ProtobufTag) annotation).tag;
        }
        throw new EncoderException("Field has no @Protobuf config");
    }

    /**
     * Emits 7 bits per byte, low bits first, with the high bit set on every byte but the last: 300
     * becomes 172 then 2. Because >>> shifts in zeros, a negative value takes five bytes; -1 gives
     * 255 four times and then 15.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & (~127)) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    public final ProtoEncoder encodeObject(FieldInfo field, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            // Wire type 2 is length-delimited, so a string "hi" on tag 3 writes 26, 2, then its
            // two UTF-8 bytes.
            writeVarint32((tagOf(field) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
        }
        // Elements are written as repeated entries under the same field with skipDefault false, so
        // zeros and empty strings inside a list are kept. Null elements are skipped by the first
        // check.
        if (obj instanceof Collection) {
            Iterator iterator = ((Collection) obj).iterator();
            while (iterator.hasNext()) {
                encodeObject(field, iterator.next(), false);
            }
            return this;
        }
        if (obj instanceof Map) {
            Iterator entries = ((Map) obj).entrySet().iterator();
            while (entries.hasNext()) {
                encodeNested(mapEntryEncoder, field, (Map.Entry) entries.next(), false);
            }
            return this;
        }
        // Double and Float must be tested before Number; otherwise they would reach encodeLong and
        // lose their fractions. Double uses wire type 1 with 8 bytes and Float uses wire type 5
        // with 4 bytes.
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (skipDefault && doubleValue == 0.0d) {
                return this;
            }
            writeVarint32((tagOf(field) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return this;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return this;
            }
            writeVarint32((tagOf(field) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return this;
        }
        // Every other Number, including Integer, goes through encodeLong.
        if (obj instanceof Number) {
            encodeLong(field, ((Number) obj).longValue(), skipDefault);
            return this;
        }
        if (obj instanceof Boolean) {
            encodeInt(field, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return this;
        }
        if (!(obj instanceof byte[])) {
            ObjectWriter writer = (ObjectWriter) this.objectEncoders.get(obj.getClass());
            if (writer != null) {
                encodeNested(writer, field, obj, skipDefault);
                return this;
            }
            ValueWriter valueWriter = (ValueWriter) this.valueEncoders.get(obj.getClass());
            if (valueWriter != null) {
                ProtoValueContext protoValueContext = this.valueContext;
                protoValueContext.valueEncoded = false;
                protoValueContext.currentField = field;
                protoValueContext.skipDefault = skipDefault;
                valueWriter.encode(obj, protoValueContext);
                return this;
            }
            // NumberedValue and Enum always pass skipDefault true, so a number or ordinal of 0 is
            // omitted even inside a list.
            if (obj instanceof NumberedValue) {
                encodeInt(field, ((NumberedValue) obj).getNumber(), true);
                return this;
            }
            if (obj instanceof Enum) {
                encodeInt(field, ((Enum) obj).ordinal(), true);
                return this;
            }
            encodeNested(this.fallbackEncoder, field, obj, skipDefault);
            return this;
        }
        byte[] byteArray = (byte[]) obj;
        if (skipDefault && byteArray.length == 0) {
            return this;
        }
        writeVarint32((tagOf(field) << 3) | 2);
        writeVarint32(byteArray.length);
        this.out.write(byteArray);
        return this;
    }

    /**
     * The ProtobufTag's intEncoding ordinal picks the format: 0 writes a plain varint, 1 writes a
     * zigzag varint, and 2 writes 4 little-endian bytes with wire type 5. Any other ordinal writes
     * nothing.
     */
    public final void encodeInt(FieldInfo field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtobufField annotation = (ProtobufField) field.properties.get(ProtobufField.class);
        if (annotation == null) {
            throw new EncoderException("Field has no @Protobuf config");
        }
        ProtobufTag protobufTag = (ProtobufTag) annotation;
        int ordinal = protobufTag.intEncoding.ordinal();
        int tag = protobufTag.tag;
        if (ordinal == 0) {
            writeVarint32(tag << 3);
            writeVarint32(value);
        } else if (ordinal == 1) {
            writeVarint32(tag << 3);
            // Zigzag maps small negatives to small positives: -1 becomes 1, 1 becomes 2, -2
            // becomes 3.
            writeVarint32((value >> 31) ^ (value << 1));
        } else {
            if (ordinal != 2) {
                return;
            }
            writeVarint32((tag << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        }
    }

    /**
     * Works like encodeInt, but on 64 bits. Zigzag turns -3 into 5, and the fixed form writes 8
     * bytes with wire type 1.
     */
    public final void encodeLong(FieldInfo field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtobufField annotation = (ProtobufField) field.properties.get(ProtobufField.class);
        if (annotation == null) {
            throw new EncoderException("Field has no @Protobuf config");
        }
        ProtobufTag protobufTag = (ProtobufTag) annotation;
        int ordinal = protobufTag.intEncoding.ordinal();
        int tag = protobufTag.tag;
        if (ordinal == 0) {
            writeVarint32(tag << 3);
            writeVarint64(value);
        } else if (ordinal == 1) {
            writeVarint32(tag << 3);
            writeVarint64((value << 1) ^ (value >> 63));
        } else {
            if (ordinal != 2) {
                return;
            }
            writeVarint32((tag << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        }
    }

    /**
     * Same 7-bit scheme as writeVarint32 over 64 bits; a negative long takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while (((~127) & value) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }

    /**
     * Runs the writer twice. The first pass only counts bytes, and the second pass writes after
     * the key and the length, so the writer must produce identical output both times. If the
     * counting pass throws, out is restored before the rethrow.
     */
    public final void encodeNested(ObjectWriter writer, FieldInfo field, Object obj, boolean skipDefault) throws IOException {
        long size;
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        OutputStream outputStream = this.out;
        try {
            this.out = countingOutputStream;
            writer.encode(obj, this);
            this.out = outputStream;
            size = countingOutputStream.count;
            countingOutputStream.close();
        } catch (Throwable th) {
            this.out = outputStream;
            throw th;
        }
        // With skipDefault set, a nested object that writes no bytes is omitted entirely, key
        // included.
        if (skipDefault && size == 0) {
            return;
        }
        writeVarint32((tagOf(field) << 3) | 2);
        writeVarint64(size);
        writer.encode(obj, this);
    }

    public ProtoEncoder(ByteArrayOutputStream outputStream, Map objectEncoders, Map valueEncoders, ObjectWriter fallbackEncoder) {
        this.out = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Every add overload passes skipDefault true, so null, 0, false and empty values write
     * nothing.
     */
    @Override
    public final EncoderContext add(FieldInfo field, Object obj) throws IOException {
        return encodeObject(field, obj, true);
    }

    @Override
    public final EncoderContext add(FieldInfo field, boolean value) throws IOException {
        encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final EncoderContext add(FieldInfo field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    @Override
    public final EncoderContext add(FieldInfo field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }
}
