// Stand-in for a Play services API key.
package b5;

public class a_2 {
}
