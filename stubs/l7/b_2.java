// Stand-in for the measurement OnEventListener (obfuscated l7.b_2).
package l7;

public interface b_2 {
}
