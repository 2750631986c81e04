/*
 * Robolectric tests of FileHelper. A whole-file write replaces a file under learnWordsPath and an
 * append extends it, and properties are read back from that same file. A missing file gives the
 * default, and writes aimed at a folder are caught rather than thrown.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.QR.QRDic.MyApplication;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {

    @Test
    public void writeAppendAndPropertiesShareOneFileUnderTheLearnedWordsFolder() throws Exception {
        FileHelper.writeFile("a.properties", "k=v\n");
        // The file may sit in a subfolder, so the whole tree under learnWordsPath is searched.
        assertTrue(Files.walk(Paths.get(MyApplication.learnWordsPath)).anyMatch(p -> p.endsWith("a.properties")));
        FileHelper.appendFile("a.properties", "k2=w\n");
        assertEquals("v", FileHelper.readProperty("a.properties", "k", "d"));
        assertEquals("w", FileHelper.readProperty("a.properties", "k2", "d"));
        // The write replaces the whole file, so k2 from the append is gone and its default comes
        // back.
        FileHelper.writeFile("a.properties", "k=z\n");
        assertEquals("d", FileHelper.readProperty("a.properties", "k2", "d"));

        // writeProperty adds k3 and keeps k from the earlier write.
        FileHelper.writeProperty("a.properties", "k3", "x");
        assertEquals("z", FileHelper.readProperty("a.properties", "k", "d"));
        assertEquals("x", FileHelper.readProperty("a.properties", "k3", "d"));
    }

    @Test
    public void propertiesOfANewFileAndOfANameWithTheReplacedChar() {
        // A file that does not exist gives the default value.
        assertEquals("d", FileHelper.readProperty("missing.properties", "k", "d"));
        // the char that readProperty and writeProperty both replace in a file name
        String name = "b" + PermissionRequester.decode(new char[]{'\b'}, new char[0]) + "c.properties";
        FileHelper.writeProperty(name, "k", "v");
        assertEquals("v", FileHelper.readProperty(name, "k", "d"));
    }

    @Test
    public void writingOverAFolderIsCaught() {
        // Makes dir a folder holding inner.txt. The write and the append aimed at dir itself then
        // fail without an exception reaching the test.
        FileHelper.appendFile("dir/inner.txt", "x");
        FileHelper.writeFile("dir", "x");
        FileHelper.appendFile("dir", "x");
        // The line "x" has no value, so key x reads as an empty string and not as the default.
        assertEquals("", FileHelper.readProperty("dir/inner.txt", "x", "d"));
    }
}
