/*
 * Three choices; the one a field uses decides its wire form.
 */
package app.protobuf;

/**
 * How a field's integers are written: plain varint, zigzag varint, or fixed width.
 */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
