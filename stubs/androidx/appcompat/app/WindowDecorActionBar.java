// Stand-in for the AndroidX WindowDecorActionBar: the bar the window decor supplies.
package androidx.appcompat.app;

public class WindowDecorActionBar extends ActionBar {
}
