// Stand-in for the list iterator sentinel of Play Billing's internals (obfuscated play_billing.c_2).
package com.google.android.gms.internal.play_billing;

public final class c_2 {
}
