// Stand-in for the AndroidX Fragment under its obfuscated name (androidx.fragment.app.r_2).
package androidx.fragment.app;

public class r_2 extends Fragment {
}
