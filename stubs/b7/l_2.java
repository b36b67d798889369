// Stand-in for a progress loader (obfuscated b7.l_2): a sets its state.
package b7;

public class l_2 {
    public void a(int state) {
    }
}
