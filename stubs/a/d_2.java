// Stand-in for the Custom Tabs service AIDL stub: b is its transaction base.
package a;

public final class d_2 {
    public static final int b = 1;
}
