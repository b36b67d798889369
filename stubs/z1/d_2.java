// Stand-in for the AndroidX WorkManager Constraints (obfuscated z1.d_2); i is "no constraints".
package z1;

public class d_2 {
    public static final d_2 i = new d_2();
}
