// Stand-in for AndroidAsync's AsyncSocket.
package z8;

public interface k_2 {
}
