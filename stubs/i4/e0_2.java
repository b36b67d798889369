// Stand-in for the Google Mobile Ads SDK log helper.
package i4;

import android.util.Log;

public final class e0_2 {
    public static void a(String message) {
        Log.d("Ads", message);
    }

    public static void g(String message) {
        Log.w("Ads", message);
    }

    public static void h(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void j(String message) {
        Log.e("Ads", message);
    }
}
