// Stand-in for OkHttp's HttpMethod: r tells whether a method may carry a body.
package db;

public abstract class r_2 {
    public static boolean r(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}
