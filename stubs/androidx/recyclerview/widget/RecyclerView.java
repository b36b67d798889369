// Stand-in for AndroidX RecyclerView: a plain linear list that creates and binds one view per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import k1.e1_2;
import k1.f0_2;

public class RecyclerView extends LinearLayout {
    public LinearLayoutManager layoutManager;
    public f0_2 adapter;
    public final ArrayList<e1_2> holders = new ArrayList<>();
    public final SimpleItemAnimator itemAnimator = new SimpleItemAnimator();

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

    /** Creates each item's holder, adds its view and binds it, item by item. */
    public void setAdapter(f0_2 adapter) {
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
        for (int i = 0; i < adapter.a(); i++) {
            e1_2 holder = adapter.d(this);
            holders.add(holder);
            addView(holder.itemView);
            adapter.c(holder, i);
        }
    }

    /** Scrolls the enclosing view to the item at the position (clamped to the list). */
    public void scrollToItem(int position) {
        if (holders.isEmpty() || !(getParent() instanceof View)) {
            return;
        }
        View item = holders.get(Math.max(0, Math.min(position, holders.size() - 1))).itemView;
        ((View) getParent()).scrollTo(item.getLeft(), item.getTop());
    }
}
