// Stand-in for an HTTP request body type.
package androidx.activity.result;

public abstract class i_2 {
}
