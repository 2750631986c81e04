/*
 * Checks that split returns only the texts between pairs of separators.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class EscapedSplitterTest {

    @Test
    public void collectsTheTextsBetweenPairsOfTheSeparator() {
        // The pairs enclose a, b\%c with its escape kept, and an empty text, while x, y and z fall
        // outside them.
        assertEquals(Arrays.asList("a", "b\\%c", ""), EscapedSplitter.split("x%a%y%b\\%c%%%z%".toCharArray(), '%'));
        assertEquals(Arrays.asList("a"), EscapedSplitter.split("\\%q%a%%b".toCharArray(), '%'));
        assertEquals(Arrays.asList(), EscapedSplitter.split("%a\\".toCharArray(), '%'));
    }
}
