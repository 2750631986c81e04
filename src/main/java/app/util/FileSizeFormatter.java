/*
 * Turns a byte count into text by dividing by 1024 once per step until the value is below 1024,
 * then appends the suffix that PermissionRequester.decode builds for that step.
 */
package app.util;

import java.math.BigDecimal;

public class FileSizeFormatter {
    public static String format(long bytes) {
        double b = bytes;
        // Below 1024 the count is printed as a double, so 500 gives "500.0" before its suffix;
        // negative counts also land here.
        if (b < 1024) {
            return new StringBuffer()
                    .append(String.valueOf(b))
                    .append(PermissionRequester.decode(new char[]{'\u0016'}, new char[0]))
                    .toString();
        }
        // Truncates to two decimals with ROUND_DOWN, e.g. 1536 bytes gives 1.5 and 2047 bytes
        // gives 1.99, never rounding up.
        double kb = new BigDecimal(b / 1024).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        if (kb < 1024) {
            return new StringBuffer()
                    .append(String.valueOf(kb))
                    .append(PermissionRequester.decode(new char[]{'\u001f'}, new char[]{'C'}))
                    .toString();
        }
        // Divides the already truncated kb, so the truncation of each step carries into the next.
        double mb = new BigDecimal(kb / 1024).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        if (mb < 1024) {
            return new StringBuffer()
                    .append(String.valueOf(mb))
                    .append(PermissionRequester.decode(new char[]{'\u0019'}, new char[]{'C'}))
                    .toString();
        }
        // This is the last step, so sizes of 1024 or more at this scale still come out here.
        double gb = new BigDecimal(mb / 1024).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        return new StringBuffer()
                .append(String.valueOf(gb))
                .append(PermissionRequester.decode(new char[]{'\u0013'}, new char[]{'C'}))
                .toString();
    }
}
