// Stand-in for Play services ConnectionResult (obfuscated z4.b_2).
package z4;

public class b_2 {
}
