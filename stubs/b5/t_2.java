// Stand-in for a Play services API connection: m is told a failed connection.
package b5;

public class t_2 {
    public void m(com.google.android.gms.common.ConnectionResult connectionResult) {
    }
}
