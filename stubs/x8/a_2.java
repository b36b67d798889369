// Stand-in for AndroidAsync's CompletedCallback (obfuscated x8.a_2).
package x8;

public interface a_2 {
    void b(Exception exception);
}
