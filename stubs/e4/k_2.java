// Stand-in for the Google Mobile Ads SDK service registry: A.g reports
// exceptions, A.c gives the ad request agent string.
package e4;

import android.util.Log;

public final class k_2 {
    public static final k_2 A = new k_2();
    public final Reporter g = new Reporter();
    public final Util c = new Util();

    public static final class Reporter {
        public void h(String where, Throwable throwable) {
            Log.w("AdsReporter", where, throwable);
        }

        public void i(String where, Throwable throwable) {
            Log.w("AdsReporter", where, throwable);
        }
    }

    public static final class Util {
        public String w(Object context, Object version) {
            return "Mozilla/5.0 (Linux; Android) " + version;
        }
    }
}
