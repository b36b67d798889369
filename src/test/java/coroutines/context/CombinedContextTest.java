/*
 * Checks CombinedContext against the CoroutineContext contract. It uses four keys and an element
 * class whose toString is its name, so fold and toString results read as plain strings. One test
 * builds a three-element context, then checks lookup, fold order, key removal and replacement
 * through plus.
 */
package coroutines.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class CombinedContextTest {
    static final class Named extends AbstractCoroutineContextElement {
        final String name;

        Named(CoroutineContext.Key<Named> key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    static final CoroutineContext.Key<Named> KA = new CoroutineContext.Key<Named>() {};
    static final CoroutineContext.Key<Named> KB = new CoroutineContext.Key<Named>() {};
    static final CoroutineContext.Key<Named> KC = new CoroutineContext.Key<Named>() {};
    static final CoroutineContext.Key<Named> KD = new CoroutineContext.Key<Named>() {};

    @Test
    public void getsFoldsAndRemovesOverThreeElements() {
        Named a = new Named(KA, "a");
        Named b = new Named(KB, "b");
        Named c = new Named(KC, "c");
        // The test expects the first constructor argument to be the newest element and the second
        // the context before it. So fold visits a, then b, then the c added by plus, giving "abc".
        CoroutineContext context = new CombinedContext(b, a).plus(c);

        assertSame(a, context.get(KA));
        assertSame(c, context.get(KC));
        assertNull(context.get(KD));
        assertEquals("abc", context.fold("", (acc, element) -> acc + element));
        // Removing KB must leave c over a, and removing a key that is not present must return the
        // very same instance.
        assertEquals(new CombinedContext(c, a), context.minusKey(KB));
        assertSame(context, context.minusKey(KD));

        Named a2 = new Named(KA, "a2");
        // Adding a2 under KA, which a already holds, drops a and puts a2 last.
        assertEquals("[b, c, a2]", context.plus(a2).toString());
    }
}
