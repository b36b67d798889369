// Stand-in for the AndroidX WorkManager Data a result carries; SUCCESS is the empty output.
package work;

public enum ServiceResponse {
    SUCCESS
}
