// Stand-in for AndroidAsync's WritableCallback (obfuscated w8.w_2).
package w8;

public interface w_2 {
    void g();
}
