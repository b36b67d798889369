// Stand-in for a Play services API client (obfuscated c5.i_2).
package c5;

public class i_2 {
}
