// Stand-in for AndroidAsync's request callback: the connect error or the response.
package y8;

public interface j_2 {
    void o(Exception exception, Object response, Object socket);
}
