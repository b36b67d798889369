// Stand-in for the AndroidX WorkManager Result.Success.
package work;

public final class SuccessWorkResult extends WorkResult {
    public final ServiceResponse output;

    public SuccessWorkResult(ServiceResponse output) {
        this.output = output;
    }
}
