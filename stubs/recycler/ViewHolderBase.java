// Stand-in for AndroidX RecyclerView.ViewHolder under its readable name.
package recycler;

import android.view.View;

import k1.e1_2;

public class ViewHolderBase extends e1_2 {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
