/*
 * Checks that HexConverter.toHex gives the same text as HexCodec.toHex for every byte value, and
 * that fromHex parses that text back to the same bytes.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexConverterTest {

    @Test
    public void everyByteRoundTripsThroughHex() {
        byte[] all = new byte[256];
        for (int i = 0; i < all.length; i++) {
            // The cast wraps 128 to 255 to negative bytes, so signed values are covered too.
            all[i] = (byte) i;
        }
        String hex = HexConverter.toHex(all);
        assertEquals(HexCodec.toHex(all), hex);
        assertArrayEquals(all, HexConverter.fromHex(hex));
    }
}
