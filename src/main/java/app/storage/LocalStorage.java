/*
 * ThreadLocal whose initialValue runs once per thread, on that thread's first get. Kind 12 gives
 * each thread its own Random, and any other kind gives null.
 */
package app.storage;

import java.util.Random;

/**
 * Per-thread storage whose kind picks the initial value.
 * Kind 12: a new java.util.Random for each thread.
 */
public final class LocalStorage extends ThreadLocal {
    public final int kind;

    public LocalStorage(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        switch (kind) {
            case 12:
                return new Random();
            default:
                return null;
        }
    }
}
