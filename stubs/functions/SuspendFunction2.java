// Stand-in for Kotlin's two-argument suspend function type (Function2 of a suspend lambda).
package functions;

public interface SuspendFunction2 {
    Object invoke(Object p1, Object p2);
}
