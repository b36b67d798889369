// Stand-in for a Play services API key (obfuscated b5.a_2).
package b5;

public class a_2 {
}
