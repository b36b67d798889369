// Stand-in for the Google Mobile Ads AdRequest.Builder (obfuscated y3.e_2).
package y3;

public class e_2 {
}
