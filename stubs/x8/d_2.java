// Stand-in for AndroidAsync's DataCallback: takes the bytes read.
package x8;

public interface d_2 {
    void n(Object data);
}
