// Stand-in for AndroidAsync's WritableCallback.
package w8;

public interface w_2 {
    void g();
}
