// Stand-in for the measurement OnEventListener.
package l7;

public interface b_2 {
}
