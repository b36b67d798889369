/*
 * A weak reference to a Context, so holding one never keeps that Context from being collected.
 */
package app.fetch;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class ContextRef extends WeakReference<Context> {
    public static final int INITIAL_STATE = 0;

    public ContextRef(Context context) {
        super(context);
    }
}
