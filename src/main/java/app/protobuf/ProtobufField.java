package app.protobuf;

/**
 * The protobuf config of a field, kept in FieldInfo.properties; ProtobufTag is its instance.
 */
public @interface ProtobufField {}
