// Stand-in for Kotlin's Continuation (kotlin.coroutines.Continuation): what a suspended block resumes.
package coroutines.context;

/**
 * Declares neither context nor resumeWith, unlike Kotlin's Continuation.
 */
public interface Continuation {
}
