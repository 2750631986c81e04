/*
 * Checks that format uses a different unit for bytes, kilobytes, megabytes and gigabytes, each
 * step 1024 times the last, and truncates to two decimals instead of rounding.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class FileSizeFormatterTest {

    @Test
    public void picksTheUnitAndTruncatesToTwoDecimals() {
        String[] formatted = {FileSizeFormatter.format(512), FileSizeFormatter.format(1536),
                FileSizeFormatter.format(5L << 20), FileSizeFormatter.format(3L << 30)};
        String[] numbers = {"512.0", "1.5", "5.0", "3.0"};
        Set<String> units = new HashSet<>();
        for (int i = 0; i < numbers.length; i++) {
            assertTrue(formatted[i], formatted[i].startsWith(numbers[i]));
            units.add(formatted[i].substring(numbers[i].length()));
        }
        assertEquals(4, units.size());
        // 1048575 bytes is 1023.999 KB. Truncating gives 1023.99 with the same unit as the 1536
        // case, not 1.0 in the next unit.
        assertEquals("1023.99" + formatted[1].substring(3), FileSizeFormatter.format(1048575));
    }
}
