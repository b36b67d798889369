// Stand-in for the AndroidX support ActionBar: the bar a delegate installs.
package androidx.appcompat.app;

public abstract class ActionBar {
    /** Called when the bar is replaced. */
    public void onDestroy() {
    }

    /**
     * This does nothing here, whereas it is abstract in AndroidX.
     */
    public void setDisplayHomeAsUpEnabled(boolean enabled) {
    }
}
