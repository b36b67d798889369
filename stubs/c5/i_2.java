// Stand-in for a Play services API client.
package c5;

public class i_2 {
}
