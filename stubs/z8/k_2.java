// Stand-in for AndroidAsync's AsyncSocket (obfuscated z8.k_2).
package z8;

public interface k_2 {
}
