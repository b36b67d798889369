// Stand-in for AndroidX RecyclerView: a plain linear list that creates and binds one view per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public LinearLayoutManager layoutManager;
    public Adapter adapter;
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    public final SimpleItemAnimator itemAnimator = new SimpleItemAnimator();

    /** Holds one item's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Counts the items, creates a holder for each and binds the item into it. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** The list this adapter is set on, or null. */
        public RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        /** Binds the item at the position again into its holder. */
        @SuppressWarnings("unchecked")
        public final void notifyItemChanged(int position) {
            if (recyclerView != null && position >= 0 && position < recyclerView.holders.size()) {
                onBindViewHolder((VH) recyclerView.holders.get(position), position);
            }
        }

        /** Creates and binds all items again. */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                // Recreates every holder, where RecyclerView rebinds and reuses its existing ones.
                recyclerView.setAdapter(this);
            }
        }
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setItemViewCacheSize(int size) {
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.layoutManager = manager;
        setOrientation(manager.orientation == 0 ? HORIZONTAL : VERTICAL);
    }

    public SimpleItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Creates each item's holder, adds its view and binds it, item by item. */
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        adapter.recyclerView = this;
        // Every item gets its own view at once with no recycling, while RecyclerView creates views
        // only for visible items and reuses them.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holders.add(holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, i);
        }
    }

    /** Scrolls the enclosing view to the item at the position (clamped to the list). */
    public void scrollToPosition(int position) {
        if (holders.isEmpty() || !(getParent() instanceof View)) {
            return;
        }
        // Scrolls the parent view to the item, whereas RecyclerView scrolls its own content.
        View item = holders.get(Math.max(0, Math.min(position, holders.size() - 1))).itemView;
        ((View) getParent()).scrollTo(item.getLeft(), item.getTop());
    }
}
