// Stand-in for Picasso's Callback: told when a load into a view ends.
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError(Exception error);
}
