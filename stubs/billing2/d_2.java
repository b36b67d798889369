// Stand-in for Play Billing's PurchasesUpdatedListener under its obfuscated name (billing2.d_2 = PurchaseListener).
package billing2;

public interface d_2 extends PurchaseListener {
}
