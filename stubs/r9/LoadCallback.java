// Stand-in for Picasso's Callback (part of the r9 image loader stand-in): told when a load into a view ends.
package r9;

public interface LoadCallback {
    void onSuccess();

    void onError(Exception error);
}
