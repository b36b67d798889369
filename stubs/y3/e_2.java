// Stand-in for the Google Mobile Ads AdRequest.Builder.
package y3;

public class e_2 {
}
