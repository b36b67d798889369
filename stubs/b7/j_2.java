// Stand-in for Material's hide-animation listener target (obfuscated b7.j_2): told the new visibility state.
package b7;

public interface j_2 {
    void a(int state);
}
