package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexCodec4Test {

    @Test
    public void everyByteRoundTripsThroughHex() {
        byte[] all = new byte[256];
        for (int i = 0; i < all.length; i++) {
            all[i] = (byte) i;
        }
        String hex = HexCodec4.toHex(all);
        assertEquals(HexCodec.toHex(all), hex);
        assertArrayEquals(all, HexCodec4.fromHex(hex));
    }
}
