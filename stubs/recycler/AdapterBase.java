// Stand-in for AndroidX RecyclerView.Adapter under its readable member names.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import k1.e1_2;
import k1.f0_2;

public abstract class AdapterBase extends f0_2 {
    public abstract ViewHolderBase onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(ViewHolderBase holder, int position);

    public abstract int getItemCount();

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final void c(e1_2 holder, int position) {
        onBindViewHolder((ViewHolderBase) holder, position);
    }

    @Override
    public final e1_2 d(RecyclerView parent) {
        return onCreateViewHolder(parent);
    }
}
