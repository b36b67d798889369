// Stand-in for AndroidAsync's cache-control directive handler.
package a9;

public interface a_2 {
    void f(String name, String value);
}
