/*
 * Plain mutable holder of three untyped references, which users must cast back to their real
 * types.
 */
package purchase;

/** What a purchase dialog's buttons need: the billing helper, its context and the prefs.xml preferences. */
public final class PurchaseHelper {
    public Object billingHandler;
    public Object context;
    public Object prefs;
}
