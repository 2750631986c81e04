package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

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
}
