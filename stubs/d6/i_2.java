// Stand-in for the Play services Task (obfuscated d6.i_2).
package d6;

public abstract class i_2 {
}
