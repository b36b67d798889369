// Stand-in for the Play services FitnessOptions.Builder: the data types to be read.
package options;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public final class FitnessOptionsBuilder {
    public final List<DataType> dataTypes = new ArrayList<>();

    public FitnessOptionsBuilder addDataType(DataType dataType) {
        dataTypes.add(dataType);
        return this;
    }
}
