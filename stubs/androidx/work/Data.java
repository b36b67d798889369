// Stand-in for the AndroidX WorkManager Data a result carries; EMPTY is the empty output.
package androidx.work;

public final class Data {
    public static final Data EMPTY = new Data();
}
