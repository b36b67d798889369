// Stand-in for a Firebase Crashlytics report frame (obfuscated v7.p0_2): pc, symbol, file, offset, importance.
package v7;

public final class p0_2 {
    public p0_2(Long pc, String symbol, String file, Long offset, Integer importance) {
    }
}
