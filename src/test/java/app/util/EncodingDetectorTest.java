/*
 * Checks EncodingDetector.detect on files with a UTF-8, UTF-16BE or UTF-16LE byte order mark, on a
 * UTF-8 file without one and on a missing file. Each detected charset must decode the written
 * bytes back to the written text.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EncodingDetectorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    String detectWritten(String text, Charset charset) throws Exception {
        File file = folder.newFile();
        byte[] bytes = text.getBytes(charset);
        Files.write(file.toPath(), bytes);
        String detected = EncodingDetector.detect(file.getPath());
        // no descriptor of the process is left open on the file
        for (File descriptor : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(file.getCanonicalFile(), descriptor.getCanonicalFile());
        }
        // The mark is removed on both sides, since the decoded text may or may not keep it.
        assertEquals(text.replace("\uFEFF", ""), new String(bytes, detected).replace("\uFEFF", ""));
        return detected;
    }

    @Test
    public void readsTheByteOrderMarkAndFallsBackForOtherFiles() throws Exception {
        String utf8 = detectWritten("\uFEFFh\u00e9", StandardCharsets.UTF_8);
        detectWritten("\uFEFFh\u00e9", StandardCharsets.UTF_16BE);
        detectWritten("\uFEFFh\u00e9", StandardCharsets.UTF_16LE);
        // Without a mark, and for a missing file, detect falls back to the same charset it
        // returned for UTF-8 with a mark.
        assertEquals(utf8, detectWritten("h\u00e9", StandardCharsets.UTF_8));
        assertEquals(utf8, EncodingDetector.detect(new File(folder.getRoot(), "missing").getPath()));
    }
}
