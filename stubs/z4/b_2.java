// Stand-in for Play services ConnectionResult.
package z4;

public class b_2 {
}
