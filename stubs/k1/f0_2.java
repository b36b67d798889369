// Stand-in for AndroidX RecyclerView.Adapter: a() counts, d() creates, c() binds.
package k1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 {
    /** The list this adapter is set on, or null. */
    public RecyclerView recyclerView;

    public abstract int a();

    public abstract void c(e1_2 holder, int position);

    public abstract e1_2 d(RecyclerView parent);

    /** Binds the item at the position again into its holder. */
    public final void notifyItemChanged(int position) {
        if (recyclerView != null && position >= 0 && position < recyclerView.holders.size()) {
            c(recyclerView.holders.get(position), position);
        }
    }

    /** Creates and binds all items again. */
    public final void notifyDataSetChanged() {
        if (recyclerView != null) {
            recyclerView.setAdapter(this);
        }
    }
}
