// Stand-in for the Play services fitness history read call: reads step points from
// stubs/historyclient/steps.txt and answers the request's window in buckets of its duration.
package calls;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import apiclient.ApiClientCore;
import fitness.DataOrigin;
import fitness.SensorBatch;
import request.ReadRequest;

public final class ReadHistoryCall extends BasePendingResult implements Runnable {
    /** The data file: one step point a line, hours before the read and steps. */
    public static String dataFile = "stubs/historyclient/steps.txt";

    /** The answer: a status and one bucket per window step, each with its total as one point. */
    public static final class Response implements Result {
        public final Status status;
        public final List<Bucket> buckets;

        public Response(Status status, List<Bucket> buckets) {
            this.status = status;
            this.buckets = buckets;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    public final ApiClientCore apiClient;
    public final ReadRequest request;

    public ReadHistoryCall(ApiClientCore apiClient, ReadRequest request) {
        this.apiClient = apiClient;
        this.request = request;
    }

    @Override
    public void run() {
        List<long[]> points = new ArrayList<>();
        long now = System.currentTimeMillis();
        try {
            for (String line : Files.readAllLines(Paths.get(dataFile))) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length == 2 && !line.startsWith("#")) {
                    long time = now - TimeUnit.HOURS.toMillis(Long.parseLong(parts[0]));
                    points.add(new long[] {time, Long.parseLong(parts[1])});
                }
            }
        } catch (IOException | NumberFormatException e) {
            setResult(new Response(new Status(8), Collections.emptyList()));
            return;
        }
        // Only the first requested data type is read; a real read returns a data set per type.
        DataType type = request.dataTypes.isEmpty() ? DataType.TYPE_STEP_COUNT_DELTA : request.dataTypes.get(0);
        DataOrigin origin = new DataOrigin(type, 1, null, null, "aggregated");
        // Only time buckets (type 1) are split; session or activity bucketing, which real reads
        // support, gives one bucket over the whole window here.
        long step = request.bucketType == 1 && request.bucketDuration > 0
                ? request.bucketDuration : request.endTime - request.startTime;
        List<Bucket> buckets = new ArrayList<>();
        for (long start = request.startTime; start < request.endTime; start += step) {
            long end = Math.min(start + step, request.endTime);
            long total = 0;
            boolean any = false;
            for (long[] point : points) {
                if (point[0] >= start && point[0] < end) {
                    total += point[1];
                    any = true;
                }
            }
            List<DataPoint> totals = new ArrayList<>();
            if (any) {
                SensorBatch value = new SensorBatch(1, true, 0f, null, null, new int[] {(int) total}, null, null);
                totals.add(new DataPoint(origin, end, start, new SensorBatch[] {value}, null, 0L));
            }
            DataSet dataSet = new DataSet(0, origin, totals, Collections.emptyList());
            buckets.add(new Bucket(start, end, null, 0, Collections.singletonList(dataSet), request.bucketType));
        }
        setResult(new Response(new Status(0), buckets));
    }
}
