package app.parcel.codec;

/** Connection callbacks: told when a client connects (Y) or its connection is suspended (W). */
public interface b_2 {
    void W(int cause);

    void Y();
}
