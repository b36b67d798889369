// Stand-in for AndroidAsync's DataCallback (obfuscated x8.d_2): takes the bytes read.
package x8;

public interface d_2 {
    void n(Object data);
}
