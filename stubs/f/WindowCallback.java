// Stand-in for the AndroidX AppCompat window callback wrapper: holds the action bar's menu callback.
package f;

public class WindowCallback {
    public Object I;
}
