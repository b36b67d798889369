// Stand-in for an HTTP request body type (obfuscated androidx.activity.result.i_2).
package androidx.activity.result;

public abstract class i_2 {
}
