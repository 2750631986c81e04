/*
 * Converts between byte arrays and uppercase hex text. toHex emits two characters per byte, and
 * toBytes reads character pairs through the alphabet lookup. normalize round-trips a string
 * through both methods, so its result takes toHex's format.
 */
package app.util;

import android.annotation.SuppressLint;

/**
 * 16进制处理工具
 */
public class HexCodec {

    /**
     * A character's position in this string is its nibble value.
     */
    private static String alphabet =  PermissionRequester.decode(new char[]{'\u0064', '\u0066', '\u0060', '\u0062', '\u006c', '\u0015', '\u0017', '\u0011'}, new char[]{'\u0030', '\u0030', '\u0030', '\u0030', '\u0030', '\u0049', '\u0049', '\u0049'});

    /**
     * 把16进制字符转成byte
     *
     * @param c : char
     * @return byte
     */
    private static byte hexValue(char c) {
        // indexOf returns -1 for a character not in the alphabet, and that cast to byte stays -1.
        return (byte) alphabet.indexOf(c);
    }

    /**
     * 把byte转为16进制字符串
     *
     * @param bys :待转为16进制字符串的数组
     * @return 16进制字符串
     */
    @SuppressLint("DefaultLocale")
    public static String toHex(byte[] bys) {
        String hex =  PermissionRequester.decode(new char[]{}, new char[]{});
        for (int i = 0; i < bys.length; i++) {
            // Masking keeps negative bytes from sign-extending. For example, byte -1 becomes 255,
            // then "ff", then "FF", while 10 gives "a", padded to "0a", then "0A".
            int val = bys[i] & 0xFF;
            String s = Integer.toHexString(val);
            if (s.length() == 1) {
                s = '0' + s;
            }
            hex += s.toUpperCase()+ PermissionRequester.decode(new char[]{}, new char[]{});
        }
        return hex;
    }

    /**
     * 规整化16进制字符串
     */
    public static String normalize(String s) {
        String hexstr = s.replaceAll( PermissionRequester.decode(new char[]{}, new char[]{}),  PermissionRequester.decode(new char[]{}, new char[]{}));
        return toHex(toBytes(hexstr.replaceAll( PermissionRequester.decode(new char[]{}, new char[]{}),  PermissionRequester.decode(new char[]{}, new char[]{}))));
    }

    /**
     * 规整化字符串
     */
    public static String strip(String s) {
        // Only two successive replacements run here, with no hex parsing.
        return s.replaceAll( PermissionRequester.decode(new char[]{}, new char[]{}),  PermissionRequester.decode(new char[]{}, new char[]{}))
                .replaceAll( PermissionRequester.decode(new char[]{}, new char[]{}),  PermissionRequester.decode(new char[]{}, new char[]{}));
    }

    /**
     * 把16进制字符串转为byte数组
     *
     * @param hex : 待转换的16进制字符串
     * @return 转换处理过的字符串byte[]
     */
    public static byte[] toBytes(String hex) {
        hex = hex.replaceAll( PermissionRequester.decode(new char[]{}, new char[]{}),  PermissionRequester.decode(new char[]{}, new char[]{}));
        hex = hex.replaceAll( PermissionRequester.decode(new char[]{}, new char[]{}),  PermissionRequester.decode(new char[]{}, new char[]{}));
        // Uppercasing means the alphabet lookup sees a single letter case.
        hex = hex.toUpperCase();
        // n rounds down, so a trailing odd character is dropped: "ABC" yields one byte.
        int n = hex.length() / 2;
        final char[] chs = hex.toCharArray();
        final byte[] bytes = new byte[n];
        for (int i = 0; i < n; i++) {
            byte t = hexValue(chs[2 * i]); // 高半字节
            t <<= 4;
            // If the pair's alphabet positions are 1 and 10, t = 1 << 4 = 16, then 16 | 10 = 26.
            t |= hexValue(chs[2 * i + 1]); // 低半字节
            bytes[i] = t;
        }
        return bytes;
    }
}
