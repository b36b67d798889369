// Stand-in for a Play services API feature (obfuscated z4.d_2).
package z4;

public class d_2 {
}
