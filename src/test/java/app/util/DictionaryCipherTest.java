/*
 * Robolectric tests of the main screen's encrypt button, and of the dictionary parser and the
 * digest and hex helpers. start grants storage permission and launches MainActivity. encrypt
 * clicks the button and pumps the main looper while the worker runs, then returns the wait dialog
 * and the result dialog. The main test checks that encryption keeps the header lines, hides every
 * entry, leaves the shown title and info unchanged, and parses back to the same entries. Each test
 * begins with the dictionary file deleted, so the file read after start is one the activity wrote
 * itself.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import com.QR.QRDic.MainActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DictionaryCipherTest {
    // EncryptTask's result texts
    static final String DONE = PermissionRequester.decode(new char[]{0x52f4, 0x5bd8}, new char[]{0x5bc7, 0x6213});
    static final String FAILED = PermissionRequester.decode(new char[]{0x52f4, 0x5965}, new char[]{0x5bc7, 0x8d26});

    @Before
    public void clean() {
        // The first test parses the file right after start and expects more than one entry, so
        // launching the activity must recreate the file.
        new File(StringTable.TEXT_PATH).delete();
    }

    static MainActivity start() {
        // Granted before the activity is built, so the activity already has the permission during
        // its startup.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work that startup posted to the main thread before the test reads any views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    // Clicks the encrypt button and lets the main looper show what the worker reports, until the
    // result dialog stands; returns the wait dialog and the result dialog
    static Dialog[] encrypt(MainActivity activity) throws InterruptedException {
        // Counts the dialogs already shown, so the two that this click opens can be found by
        // index.
        int before = ShadowDialog.getShownDialogs().size();
        activity.findViewById(2131165199).performClick();
        long end = System.currentTimeMillis() + 20000;
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Polls every 20 ms for up to 20 seconds. Each round idles the looper so that the worker's
        // posts to the main thread run, and the loop stops once two new dialogs have appeared.
        while (shown.size() < before + 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            shown = ShadowDialog.getShownDialogs();
        }
        // Fails the test when the result dialog did not appear within the time limit.
        assertEquals(before + 2, shown.size());
        return new Dialog[]{shown.get(before), shown.get(before + 1)};
    }

    static void write(String content) throws IOException {
        // Replaces the whole dictionary file with the given text, using the default charset.
        FileWriter writer = new FileWriter(StringTable.TEXT_PATH);
        writer.write(content);
        writer.close();
    }

    @Test
    public void encryptButtonEncryptsTheDictionaryAndItLoadsBackTheSame() throws Exception {
        MainActivity activity = start();
        // The plain entries, read before encryption, which the test compares against later.
        String[] plain = new MsgFileParser(activity).parse(StringTable.TEXT_PATH);
        assertTrue(plain.length > 1);
        // The title and info texts on screen, which the encrypted file must start with and which
        // must not change.
        String title = text(activity.findViewById(2131165215));
        String info = text(activity.findViewById(2131165216));

        Dialog[] dialogs = encrypt(activity);
        // The wait dialog is recognised by a view that only it holds, and it has been dismissed by
        // the time the result shows.
        assertNotNull(dialogs[0].findViewById(2131165221));
        assertFalse(dialogs[0].isShowing());
        assertTrue(dialogs[1].isShowing());
        assertEquals(DONE, text(dialogs[1].findViewById(2131165184)));

        String encrypted = new String(Files.readAllBytes(new File(StringTable.TEXT_PATH).toPath()));
        MsgFileParser parser = new MsgFileParser(activity);
        // Only the body is encrypted, so the file still starts with the title line, the info line
        // and the parser's separator.
        assertTrue(encrypted.startsWith(title + "\n" + info + parser.separator));
        // No plain entry may appear anywhere in the encrypted text.
        for (String entry : plain) {
            assertFalse(encrypted.contains(entry));
        }
        assertEquals(title, text(activity.findViewById(2131165215)));
        assertEquals(info, text(activity.findViewById(2131165216)));
        // parse reads the encrypted file back to the same entries, in the same order.
        assertArrayEquals(plain, parser.parse(StringTable.TEXT_PATH));
    }

    @Test
    public void encryptingAMissingDictionaryReportsFailure() throws Exception {
        MainActivity activity = start();
        // The file is deleted after start, so the click finds no file and the result dialog shows
        // the failure text.
        new File(StringTable.TEXT_PATH).delete();
        Dialog[] dialogs = encrypt(activity);
        assertEquals(FAILED, text(dialogs[1].findViewById(2131165184)));
    }

    @Test
    public void aFileWithoutTheSeparatorGivesItsLinesAfterTheHeader() throws Exception {
        MsgFileParser parser = new MsgFileParser(RuntimeEnvironment.getApplication());
        // With no separator in the file, the parser drops the two header lines and the empty and
        // blank lines. Every other line is kept as written, including the trimmed separator
        // followed by x, which counts as an ordinary entry.
        write("Title\nInfo\na=1\n\n  \nb=2\n" + parser.separator.trim() + "x\n");
        assertArrayEquals(new String[]{"a=1", "b=2", parser.separator.trim() + "x"}, parser.parse(StringTable.TEXT_PATH));
        // A file with one header line and nothing else gives zero entries rather than an error.
        write("Title only\n");
        assertEquals(0, parser.parse(StringTable.TEXT_PATH).length);
    }

    @Test
    public void md5GivesTheDigestAndHexRoundTrips() throws Exception {
        // Md5Util.md5 must return the same bytes as the platform MD5 digest.
        assertArrayEquals(MessageDigest.getInstance("MD5").digest("abc".getBytes()), Md5Util.md5("abc".getBytes()));
        // The sample covers zero, both sides of 0x7f/0x80 and 0xff, so negative bytes are
        // round-tripped as well as positive ones.
        byte[] bytes = {0, 1, 0x7f, (byte) 0x80, (byte) 0xab, (byte) 0xff};
        assertArrayEquals(bytes, HexBlockCodec.hexToBytes(HexBlockCodec.bytesToHex(bytes)));
    }
}
