/*
 * Checks ProtoXorCodec. encodeObject turns text, empty text included, into uppercase hex that
 * decodeObject restores. splitEntries splits on the entry separator and, inside each entry,
 * replaces the body of a %...% token and the first part of a $...$ token with its encoding.
 * encodeChars and decodeChars convert between chars and UTF-8 bytes.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ProtoXorCodecTest {
    // the entry separator of splitEntries and the part separator of $...$ tokens, as the code builds them
    static final String ENTRY_SEPARATOR = PermissionRequester.decode(new char[]{'^'}, new char[0]);
    static final String PART_SEPARATOR = PermissionRequester.decode(new char[]{'t'}, new char[0]);

    @Test
    public void encodedObjectIsDecodedBackToTheOriginalText() throws Exception {
        // The sample mixes ASCII, an accented letter, two CJK characters and the % and $ signs
        // that splitEntries treats as token markers, so multi-byte UTF-8 and marker characters
        // both pass through the codec.
        String text = "h\u00e9llo \u4e2d\u6587 % $ 123";
        String encoded = ProtoXorCodec.encodeObject(text);
        assertTrue(encoded.matches("[0-9A-F]+"));
        assertEquals(text, ProtoXorCodec.decodeObject(encoded));
        assertEquals("", ProtoXorCodec.decodeObject(ProtoXorCodec.encodeObject("")));
    }

    @Test
    public void splitEntriesEncodesTheTokensInPlaceAndKeepsTheRest() throws Exception {
        // The first entry holds %x%, a $...$ token with parts p and q, and a $...$ token with an
        // empty first part. In the result x and p are replaced by their hex forms, q stays as it
        // was, and the empty token disappears, leaving " c .".
        String[] entries = ProtoXorCodec.splitEntries("a %x% b $p" + PART_SEPARATOR + "q$ c $" + PART_SEPARATOR + "$."
                + ENTRY_SEPARATOR + "plain");
        assertEquals(2, entries.length);
        assertEquals("plain", entries[1]);
        // \w+ accepts the encoded tokens because the codec emits only 0-9 and A-F.
        Matcher m = Pattern.compile("a %(\\w+)% b \\$(\\w+)" + Pattern.quote(PART_SEPARATOR) + "q\\$ c \\.").matcher(entries[0]);
        assertTrue(entries[0], m.matches());
        assertEquals("x", ProtoXorCodec.decodeObject(m.group(1)));
        assertEquals("p", ProtoXorCodec.decodeObject(m.group(2)));
    }

    @Test
    public void charsEncodeToBytesAndBack() {
        char[] chars = "h\u00e9\u4e2d".toCharArray();
        byte[] bytes = ProtoXorCodec.encodeChars(chars);
        // The bytes must equal the standard UTF-8 encoding of the same text.
        assertArrayEquals(new String(chars).getBytes(StandardCharsets.UTF_8), bytes);
        assertArrayEquals(chars, ProtoXorCodec.decodeChars(bytes));
    }
}
