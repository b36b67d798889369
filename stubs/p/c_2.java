// Stand-in for AndroidX ArraySet (obfuscated p.c_2).
package p;

/**
 * Keeps insertion order, whereas AndroidX ArraySet orders its elements by hash code.
 */
public class c_2<E> extends java.util.LinkedHashSet<E> {
}
