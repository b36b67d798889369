// Stand-in for AndroidAsync's queued read of a PushParser: a length and its callback.
package w8;

public class v_2 {
    public final int a;
    public final Object b;

    public v_2(int length, Object callback) {
        this.a = length;
        this.b = callback;
    }
}
