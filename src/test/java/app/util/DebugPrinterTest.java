/*
 * Checks that DebugPrinter.process hands its text back unchanged, and that printAll returns within
 * the timeout after printing one time line for each of its texts.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class DebugPrinterTest {

    @Test(timeout = 10000)
    public void processAndPrintAllReturnAfterPrintingEachTextsTime() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertEquals("text", DebugPrinter.process("text"));
            // Drops the line that process printed, so that only printAll's output is counted.
            printed.reset();
            DebugPrinter.printAll();
        } finally {
            // Restores the real stream even when an assertion fails, so later tests print
            // normally.
            System.setOut(out);
        }
        // process prints the time before each of the seventeen texts
        Matcher times = Pattern.compile("(?m)^\\d{13}$").matcher(printed.toString());
        // Counts whole lines of exactly thirteen digits, which are the printed times.
        int count = 0;
        while (times.find()) {
            count++;
        }
        assertEquals(17, count);
    }
}
