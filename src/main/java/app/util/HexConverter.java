/*
 * Converts bytes to uppercase hex with nothing between bytes, and converts hex text back to bytes.
 * toHex writes two characters per byte. fromHex reads character pairs and takes each digit's value
 * from its position in a decoded lookup string. An odd trailing character is dropped because the
 * pair count is the length divided by 2.
 */
package app.util;

public class HexConverter {
    private static byte nibble(char c) {
        return (byte) PermissionRequester.decode(new char[]{'d', 'f', '`', 'b', 'l', '\u0015', '\u0017', '\u0011'}, new char[]{'0', '0', '0', '0', '0', 'I', 'I', 'I'}).indexOf(c);
    }

    public static String toHex(byte[] raw)
    {
        StringBuffer hex = new StringBuffer(raw.length);

        for(int i=0; i<raw.length; i++)
        {
            // The 0xFF mask maps a negative byte to 128-255, so -1 gives "ff", and the step below
            // makes it "FF".
            String byteString = Integer.toHexString(raw[i] & 0xFF);

            if(byteString.length()<2)
                hex.append(0);

            hex.append(byteString.toUpperCase());

        }

        return hex.toString();
    }

    public static byte[] fromHex(String hex) {
        // The decoded replace runs before the text is split into characters, so whatever it
        // removes is not counted in the pair total.
        char[] hexDigits = hex.replace(PermissionRequester.decode(new char[]{}, new char[0]), PermissionRequester.decode(new char[0], new char[0])).toCharArray();
        int length = hexDigits.length / 2;
        byte[] bytes = new byte[length];

        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            bytes[i] = (byte) (nibble(hexDigits[pos]) << 4 | nibble(hexDigits[pos + 1]));
        }

        return bytes;
    }
}
