// Stand-in for the Google Mobile Ads SDK background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class rv {
    public static final Executor e = Executors.newSingleThreadExecutor();
}
