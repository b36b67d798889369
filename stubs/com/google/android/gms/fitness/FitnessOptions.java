// Stand-in for the Play services FitnessOptions: the scopes that reading the builder's data types needs.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions {
    public final Set<Scope> scopes = new LinkedHashSet<>();

    private FitnessOptions(Builder builder) {
        for (DataType type : builder.dataTypes) {
            scopes.add(new Scope(type.readScope));
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The data types to be read. */
    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();

        private Builder() {
        }

        public Builder addDataType(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(this);
        }
    }
}
