// Stand-in for Play services' OnConnectionFailedListener.
package c5;

public interface d_2 {
    void c(z4.b_2 connectionResult);
}
