// Stand-in for the Google Mobile Ads AdRequest (obfuscated y3.f_2).
package y3;

public class f_2 {
    public f_2(e_2 builder) {
    }
}
