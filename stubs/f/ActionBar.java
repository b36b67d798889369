// Stand-in for the AndroidX support ActionBar: the bar a delegate installs.
package f;

public abstract class ActionBar {
    /** Called when the bar is replaced. */
    public void l() {
    }

    /** setDisplayHomeAsUpEnabled. */
    public void t(boolean enabled) {
    }
}
