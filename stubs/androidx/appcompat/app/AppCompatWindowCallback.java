// Stand-in for the AndroidX AppCompat window callback wrapper: holds the action bar's menu callback.
package androidx.appcompat.app;

public class AppCompatWindowCallback {
    public Object actionBarCallback;
}
