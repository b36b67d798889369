// Stand-in for a Google Mobile Ads SDK signal request.
package com.google.android.gms.internal.ads;

public class dv {
}
