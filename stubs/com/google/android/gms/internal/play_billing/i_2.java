// Stand-in for the empty immutable list of Play Billing's internals (obfuscated play_billing.i_2).
package com.google.android.gms.internal.play_billing;

public final class i_2 extends e_2 {
    public static final i_2 L = new i_2();
}
