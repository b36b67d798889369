// Stand-in for AndroidAsync's GZIP input filter: the header checksum R.
package b9;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;

public class d_2 {
    public final CRC32 R = new CRC32();

    /** peekShort: the first two bytes as a short in the given order. */
    public static short n(byte[] bytes, ByteOrder order) {
        return ByteBuffer.wrap(bytes, 0, 2).order(order).getShort();
    }
}
