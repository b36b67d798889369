// Stand-in for the Google Mobile Ads SDK query info: a the query, b the request JSON, d its extras.
package p4;

import android.os.Bundle;

public class o_2 {
    public String a;
    public String b;
    public Bundle d;
}
