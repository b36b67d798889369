// Stand-in for Material's hide-animation listener target: told the new visibility state.
package b7;

public interface j_2 {
    void a(int state);
}
