// Stand-in for the immutable list of Play Billing's internals (obfuscated play_billing.e_2): copyOf and the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends ArrayList<Object> {
    public static final c_2 I = new c_2();

    public static e_2 p(List list) {
        e_2 copy = new e_2();
        copy.addAll(list);
        return copy;
    }
}
