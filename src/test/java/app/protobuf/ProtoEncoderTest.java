/*
 * Checks ProtoEncoder's output byte for byte against the protobuf wire format for plain, zigzag
 * and fixed integers and for nested, repeated and map fields.
 */
package app.protobuf;

import static org.junit.Assert.assertArrayEquals;

import app.encoding.FieldInfo;
import app.encoding.ObjectWriter;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ProtoEncoderTest {
    static final class Point {
        final int x;

        Point(int x) {
            this.x = x;
        }
    }

    static FieldInfo field(int tag, IntEncoding encoding) {
        // Each field carries its tag and integer encoding as a ProtobufTag stored under the
        // ProtobufField key.
        return new FieldInfo("f" + tag, Collections.singletonMap(ProtobufField.class, new ProtobufTag(tag, encoding)));
    }

    @Test
    public void encodesIntegersNestedRepeatedAndMapFields() throws Exception {
        // Points are written through this writer as one field, tag 1, holding x.
        ObjectWriter<Point> pointWriter = (point, context) -> context.add(field(1, IntEncoding.DEFAULT), point.x);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoEncoder encoder = new ProtoEncoder(out, Map.of(Point.class, pointWriter), Map.of(), null);

        // Worked case: 300 in 7-bit groups gives 0x2C with the continue bit (0xAC), then 300 >> 7
        // = 2 (0x02); the key is (1 << 3) | 0 = 0x08.
        encoder.add(field(1, IntEncoding.DEFAULT), 300);
        encoder.add(field(2, IntEncoding.SIGNED), -2);
        // FIXED uses wire type 5, so the key is (3 << 3) | 5 = 0x1D, followed by four
        // little-endian bytes.
        encoder.add(field(3, IntEncoding.FIXED), 1);
        encoder.add(field(4, IntEncoding.SIGNED), -1L);
        // The nested point is length-delimited: key (5 << 3) | 2 = 0x2A, then its own 3 bytes.
        encoder.add(field(5, IntEncoding.DEFAULT), (Object) new Point(150));
        encoder.add(field(6, IntEncoding.DEFAULT), (Object) List.of("a", "bc"));
        encoder.add(field(7, IntEncoding.DEFAULT), (Object) Map.of("k", 1));

        byte[] expected = {
            0x08, (byte) 0xAC, 0x02, // 1: varint 300
            0x10, 0x03, // 2: zigzag -2
            0x1D, 0x01, 0x00, 0x00, 0x00, // 3: fixed32 1
            0x20, 0x01, // 4: zigzag -1L
            0x2A, 0x03, 0x08, (byte) 0x96, 0x01, // 5: nested {1: 150}
            0x32, 0x01, 'a', 0x32, 0x02, 'b', 'c', // 6: repeated strings
            0x3A, 0x05, 0x0A, 0x01, 'k', 0x10, 0x01 // 7: map entry {1: "k", 2: 1}
        };
        assertArrayEquals(expected, out.toByteArray());
    }
}
