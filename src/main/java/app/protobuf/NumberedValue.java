/*
 * Implemented by values that are encoded as an int instead of as themselves.
 */
package app.protobuf;

/**
 * A value written as its number, like a protobuf enum.
 */
public interface NumberedValue {
    int getNumber();
}
