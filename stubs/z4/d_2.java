// Stand-in for a Play services API feature.
package z4;

public class d_2 {
}
