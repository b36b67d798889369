// Stand-in for a Firebase Crashlytics report frame: pc, symbol, file, offset, importance.
package v7;

public final class p0_2 {
    /**
     * Drops every argument, unlike the Crashlytics frame, which keeps them for the report.
     */
    public p0_2(Long pc, String symbol, String file, Long offset, Integer importance) {
    }
}
