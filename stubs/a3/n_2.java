// Stand-in for Glide's DownsampleStrategy (obfuscated a3.n_2).
package a3;

public class n_2 {
}
