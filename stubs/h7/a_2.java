// Stand-in for a Google Mobile Ads SDK signal request parcel (obfuscated h7.a_2).
package h7;

public class a_2 {
}
