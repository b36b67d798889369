// Stand-in for a Play services API connection (obfuscated b5.t_2): m is told a failed connection.
package b5;

public class t_2 {
    public void m(z4.b_2 connectionResult) {
    }
}
