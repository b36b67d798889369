// Stand-in for the Play services FitnessOptions: the scopes that reading the builder's data types needs.
package fitness;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.LinkedHashSet;
import java.util.Set;

import options.FitnessOptionsBuilder;

public final class FitOptions {
    public final Set<Scope> scopes = new LinkedHashSet<>();

    public FitOptions(FitnessOptionsBuilder builder) {
        for (DataType type : builder.dataTypes) {
            scopes.add(new Scope(type.readScope));
        }
    }
}
