// Stand-in for kotlinx.coroutines' GlobalScope (obfuscated la.g0_2): the scope bound to no job.
package la;

import scope.CoroutineScope;

public final class g0_2 implements CoroutineScope {
    public static final g0_2 b = new g0_2();

    private g0_2() {
    }
}
