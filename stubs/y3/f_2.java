// Stand-in for the Google Mobile Ads AdRequest.
package y3;

public class f_2 {
    public f_2(e_2 builder) {
    }
}
