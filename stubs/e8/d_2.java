// Stand-in for Firebase's JSON data encoder config: object encoders a, value
// encoders b, the fallback c, and whether nulls are skipped (d).
package e8;

import java.util.HashMap;

public class d_2 {
    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();
    public Object c;
    public boolean d;
}
