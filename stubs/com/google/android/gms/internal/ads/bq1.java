// Stand-in for AndroidAsync's GZIP header reader: whether the header CRC is kept (I),
// the filter L and the parser K.
package com.google.android.gms.internal.ads;

public class bq1 {
    public boolean I;
    public Object K;
    public Object L;
}
