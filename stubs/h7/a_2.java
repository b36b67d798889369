// Stand-in for a Google Mobile Ads SDK signal request parcel.
package h7;

public class a_2 {
}
