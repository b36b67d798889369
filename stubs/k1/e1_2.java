// Stand-in for AndroidX RecyclerView.ViewHolder: holds one item's view.
package k1;

import android.view.View;

public class e1_2 {
    public final View itemView;

    public e1_2(View itemView) {
        this.itemView = itemView;
    }
}
