/*
 * Small null guard that throws with the expression's name.
 */
package app.checks;

public final class NullChecks {
    /**
     * Throws when the value of the named expression is null.
     */
    public static void checkExpressionValue(Object value, String expression) {
        if (value == null) {
            // For the expression view, the message reads view must not be null.
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
