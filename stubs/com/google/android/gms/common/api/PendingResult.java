// Stand-in for the Play services PendingResult: a call's result, and its status listener that is
// told the status once a call ends.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult {
    public interface StatusListener {
        void onComplete(Status status);
    }

    public abstract Result await(long time, TimeUnit unit);

    public abstract void addStatusListener(StatusListener listener);
}
