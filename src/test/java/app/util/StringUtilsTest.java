/*
 * Checks that StringUtils.concatAll puts the separator only between parts and gives an empty
 * string for a null separator or a null array, and that contains finds a substring at the start or
 * the end.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void concatAllPutsTheSeparatorBetweenParts() {
        assertEquals("a, b, c", StringUtils.concatAll(", ", new String[]{"a", "b", "c"}));
        // A null separator yields "" even though a part is present, not the part alone.
        assertEquals("", StringUtils.concatAll(null, new String[]{"a"}));
        assertEquals("", StringUtils.concatAll(",", null));
    }

    @Test
    public void containsFindsTheTextAnywhere() {
        assertTrue(StringUtils.contains("abc", "ab"));
        assertTrue(StringUtils.contains("abc", "bc"));
        assertFalse(StringUtils.contains("abc", "x"));
    }
}
