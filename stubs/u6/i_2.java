// Stand-in for Material's NavigationBarView.OnItemSelectedListener (obfuscated u6.i_2).
package u6;

public interface i_2 {
}
