// Stand-in for AppCompat's MenuBuilder: the items of a menu.
package j;

import android.view.Menu;

public class o_2 {
    public final Menu a;

    public o_2(Menu menu) {
        this.a = menu;
    }
}
