// Stand-in for the Play services Task failure listener.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception failure);
}
