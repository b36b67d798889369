// Stand-in for kotlinx.coroutines' CoroutineScope: the scope a coroutine is launched in.
package kotlinx.coroutines;

/**
 * Has no coroutineContext, unlike kotlinx.coroutines' CoroutineScope.
 */
public interface CoroutineScope {
}
