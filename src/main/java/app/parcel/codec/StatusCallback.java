package app.parcel.codec;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

public final class StatusCallback implements PendingResult.StatusListener {
    public final TaskCompletionSource callback;
    public final BasePendingResult resultHolder;
    public final ResultConverter converter;

    /**
     * Codes at or below zero count as success: the result is fetched from resultHolder and
     * converted by converter. Otherwise the failure built from status goes to callback.setException.
     */
    @Override
    public final void onComplete(Status status) {
        boolean success = status.getStatusCode() <= 0;
        TaskCompletionSource source = this.callback;
        if (success) {
            Result result = resultHolder.await(0L, TimeUnit.MILLISECONDS);
            source.setResult(converter.convert(result));
            return;
        }
        source.setException(j5.g_2.e(status));
    }

    public StatusCallback(BasePendingResult basePendingResult, TaskCompletionSource source, ResultConverter converter) {
        this.resultHolder = basePendingResult;
        this.callback = source;
        this.converter = converter;
    }
}
