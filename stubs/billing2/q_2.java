// Stand-in for Play Billing's BillingClientStateListener (setup finished, disconnected), which the
// code overrides under two pairs of names.
package billing2;

public interface q_2 {
    default void onBillingResult(i_2 result) {
        a(result);
    }

    default void onDisconnected() {
        b();
    }

    default void a(i_2 result) {
    }

    default void b() {
    }
}
