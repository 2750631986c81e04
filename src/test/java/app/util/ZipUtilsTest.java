/*
 * Builds zips with ZipUtils from a file, a folder or a list of both, with and without a password,
 * and unpacks them into folders to check contents, AES encryption and failures. Before each test
 * sources() writes a.txt holding "alpha" and folder d with b.txt holding "beta" inside a
 * TemporaryFolder. The zip methods return the zip File or null; unzip returns whether extraction
 * succeeded.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.util.Zip4jConstants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilsTest {
    /**
     * JUnit applies the rule only to a public field; each test gets a fresh root, so fixed names
     * such as "out" never clash between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    File file;
    File dir;

    static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * The path names a zip not yet created inside the temporary root.
     */
    String zipPath(String name) {
        return new File(folder.getRoot(), name).getPath();
    }

    @Before
    public void sources() throws Exception {
        file = folder.newFile("a.txt");
        write(file, "alpha");
        dir = folder.newFolder("d");
        write(new File(dir, "b.txt"), "beta");
    }

    @Test
    public void aFileAndAFolderZipAndUnzipWithoutPassword() throws Exception {
        File out = folder.newFolder("out");
        // Empty and null passwords are treated alike: the first zip is made with "" and opened
        // with null, the second the other way round.
        assertTrue(ZipUtils.unzip(ZipUtils.zipFile(file, zipPath("1.zip"), ""), null, out.getPath()));
        assertTrue(ZipUtils.unzip(ZipUtils.zipFolder(dir, zipPath("2.zip"), null), "", out.getPath()));
        assertEquals("alpha", read(new File(out, "a.txt")));
        // zipFolder keeps the folder name as a path prefix, so b.txt lands under out/d.
        assertEquals("beta", read(new File(out, "d/b.txt")));
    }

    @Test
    public void severalFilesWithAPasswordUnzipOnlyWithIt() throws Exception {
        // The list contains a null element; the checks below show both real sources still end up
        // in the zip.
        File zip = ZipUtils.zipFiles(new ArrayList<>(Arrays.asList(file, null, dir)), zipPath("3.zip"), "pw");
        for (Object header : new ZipFile(zip).getFileHeaders()) {
            // Directory entries hold no data, so only file entries are checked for AES.
            if (!((FileHeader) header).isDirectory()) {
                assertEquals(Zip4jConstants.ENC_METHOD_AES, ((FileHeader) header).getEncryptionMethod());
            }
        }
        // A missing or wrong password must make unzip return false rather than throw.
        assertFalse(ZipUtils.unzip(zip, "", folder.newFolder("none").getPath()));
        assertFalse(ZipUtils.unzip(zip, "wrong", folder.newFolder("wrong").getPath()));
        File out = folder.newFolder("out");
        assertTrue(ZipUtils.unzip(zip, "pw", out.getPath()));
        assertEquals("alpha", read(new File(out, "a.txt")));
        assertEquals("beta", read(new File(out, "d/b.txt")));
    }

    @Test
    public void missingSourcesAndNonZipFilesFail() throws Exception {
        File missing = new File(folder.getRoot(), "missing");
        // A missing source, a null list and an empty list each give null instead of a zip; a.txt
        // is plain text, so unzipping it returns false.
        assertNull(ZipUtils.zipFile(missing, zipPath("6.zip"), ""));
        assertNull(ZipUtils.zipFolder(missing, zipPath("7.zip"), ""));
        assertNull(ZipUtils.zipFiles(null, zipPath("8.zip"), ""));
        assertNull(ZipUtils.zipFiles(new ArrayList<File>(), zipPath("8.zip"), ""));
        assertFalse(ZipUtils.unzip(file, "", folder.newFolder("out").getPath()));
    }
}
