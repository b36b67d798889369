// Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated under the ads internals as sv): b is the purchase token.
package com.google.android.gms.internal.ads;

public final class sv {
    public String b;
}
