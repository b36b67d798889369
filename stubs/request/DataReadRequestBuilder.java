// Stand-in for the Play services DataReadRequest.Builder: an aggregated, bucketed history read.
package request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataReadRequestBuilder {
    public long startTimeMillis;
    public long endTimeMillis;
    /** 0 while no bucketing is set; 1 for buckets of bucketDuration. */
    public int bucketType;
    public long bucketDuration;
    private final List<DataType> inputTypes = new ArrayList<>();
    private final List<DataType> outputTypes = new ArrayList<>();

    /** Reads input aggregated into output. */
    public DataReadRequestBuilder aggregate(DataType input, DataType output) {
        inputTypes.add(input);
        outputTypes.add(output);
        return this;
    }

    /**
     * Builds with no checks, where Play services throws when no data type is added or the time
     * range is not a valid start before end.
     */
    public ReadRequest build() {
        return new ReadRequest(outputTypes, Collections.emptyList(), startTimeMillis, endTimeMillis, inputTypes,
                Collections.emptyList(), bucketType, bucketDuration, null, 0, false, false, null,
                Collections.emptyList(), Collections.emptyList());
    }
}
