// Stand-in for the AndroidX WindowDecorActionBar (obfuscated f.z0_2): the bar the window decor supplies.
package f;

public class z0_2 extends ActionBar {
}
