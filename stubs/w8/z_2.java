// Stand-in for AndroidAsync's PushParser: collected strings I and queued reads b.
package w8;

import java.util.ArrayList;

public class z_2 {
    public final ArrayList<String> I = new ArrayList<>();
    public final ArrayList<v_2> b = new ArrayList<>();
}
