/*
 * Plain immutable pair of an int kind and a target object, with no behavior of its own.
 */
package wrappers;

/** Holder whose kind picks its role; kind 18 tracks a request chain. */
public final class IndexedWrapper {
    public final int kind;
    public final Object target;

    public IndexedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
