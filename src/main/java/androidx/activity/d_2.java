/*
 * Runnable whose kind picks which of three jobs run() does on the target. The target must have the
 * type that kind expects, or the cast fails.
 */
package androidx.activity;

/**
 * Shared Runnable holder; kind picks the role. 19 (BillingHandler): writes the topic queue back
 * to its preferences, each item followed by the separator. 14 (SheetStateHolder): the side sheet's settle step.
 * 22 (SubsetCardClickListener): binds the tapped list's day cards again after "Your plan" moved on.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                billing2.BillingHandler queue = (billing2.BillingHandler) target;
                StringBuilder items = new StringBuilder();
                // The queue is copied under its own lock so that items added meanwhile can't
                // interleave. With items a and b and a comma separator, the stored text is a,b,
                // with a trailing separator.
                synchronized (queue.operationQueue) {
                    for (String item : queue.operationQueue) {
                        items.append(item).append(queue.itemSeparator);
                    }
                }
                // commit writes the preferences synchronously, on whichever thread runs this.
                queue.preferences.edit().putString(queue.queueKey, items.toString()).commit();
                break;
            case 22:
                ((ads.SubsetCardClickListener) target).adapter.notifyDataSetChanged();
                break;
            case 14:
                ((billing2.SheetStateHolder) target).scheduled = false;
                break;
            default:
                break;
        }
    }
}
