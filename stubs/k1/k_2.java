// Stand-in for AndroidX RecyclerView's SimpleItemAnimator (obfuscated k1.k_2); g: change animations on.
package k1;

public class k_2 {
    public boolean g = true;
}
