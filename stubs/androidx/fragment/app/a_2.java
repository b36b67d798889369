// Stand-in for the AndroidX fragment transaction under its obfuscated name (androidx.fragment.app.a_2).
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(k0_2 manager) {
        super(manager);
    }
}
