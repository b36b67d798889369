// Stand-in for a Firebase Crashlytics report frame (obfuscated v7.p0_2): pc, symbol, file, offset, importance.
package v7;

public final class p0_2 {
    public final Long pc;
    public final String symbol;
    public final String file;
    public final Long offset;
    public final Integer importance;

    public p0_2(Long pc, String symbol, String file, Long offset, Integer importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
