// Stand-in for a Play services API connection: m is told a failed connection.
package b5;

public class t_2 {
    public void m(z4.b_2 connectionResult) {
    }
}
