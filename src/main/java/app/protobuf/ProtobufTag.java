/*
 * Holds a field's tag and IntEncoding. ProtoEncoder looks this up under ProtobufField in a field's
 * properties, uses tag for the key, and uses the encoding's ordinal to choose between a plain
 * varint, a zigzag varint and fixed width. equals and hashCode both depend on both members.
 */
package app.protobuf;

public final class ProtobufTag implements ProtobufField {
    public final IntEncoding intEncoding;
    public final int tag;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufTag)) {
            return false;
        }
        ProtobufTag other = (ProtobufTag) obj;
        return this.tag == other.tag && this.intEncoding.equals(other.intEncoding);
    }

    public ProtobufTag(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return ProtobufField.class;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.intEncoding.hashCode() ^ 2041407134) + (this.tag ^ 14552422);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
