/*
 * Checks the hex codecs. HexCodec round-trips all 256 byte values through upper-case hex and also
 * decodes lower case. HexBlockCodec writes a byte string after its length, padded to the given
 * number of bytes, with a space after each byte.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HexCodecTest {

    @Test
    public void everyByteRoundTripsThroughUpperCaseHex() {
        byte[] all = new byte[256];
        for (int i = 0; i < all.length; i++) {
            all[i] = (byte) i;
        }
        String hex = HexCodec.toHex(all);
        assertEquals(512, hex.length());
        assertEquals(hex.toUpperCase(), hex);
        assertArrayEquals(all, HexCodec.toBytes(hex));
        assertArrayEquals(all, HexCodec.toBytes(hex.toLowerCase()));
        assertEquals("00FF7F80", HexCodec.normalize("00ff7f80"));
    }

    @Test
    public void lengthPrefixBuildersPadTheLengthAndSpaceTheBytes() {
        // A length of 2 bytes for three data bytes gives "00 03", and each byte is followed by a
        // space.
        assertEquals("00 03 61 62 63 ", HexBlockCodec.buildHexBlock(2, "616263"));
        assertEquals("02 61 62 ", HexBlockCodec.buildHexBlock(1, "61 62"));
        // 300 is 0x12C, which padded to two bytes is 01 2C.
        assertEquals("01 2C ", HexBlockCodec.formatHexLength(2, "300"));
        assertEquals("05 ", HexBlockCodec.formatHexLength(1, "5"));
    }

    @Test
    public void blankHexDecodesToNull() {
        // Blank input decodes to null rather than to an empty array.
        assertNull(HexBlockCodec.decodeHex("  "));
    }
}
