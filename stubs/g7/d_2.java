// Stand-in for the immutable-list factory of Play Billing's internals (obfuscated g7.d_2): of(one element).
package g7;

public final class d_2 {
    public static e_2 n(Object element) {
        e_2 list = new e_2();
        list.add(element);
        return list;
    }
}
