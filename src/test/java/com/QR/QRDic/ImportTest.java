/*
 * Drives MainActivity's import under Robolectric. pick registers content under a unique URI with
 * the shadow content resolver, clicks the import button, answers the chooser with that URI and
 * waits for the result dialog. The tests check that plain text, or a zip whose single entry has
 * the target file's name, replaces the dictionary file in text mode or the script file in script
 * mode, and that the title shows the new first line. After a successful import the reload flag is
 * set; an unreadable pick leaves file and flag unchanged.
 */
package com.QR.QRDic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import app.util.StringTable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {

    /**
     * Deleting both files gives each test a first start with no files left by an earlier test.
     */
    @Before
    public void clean() {
        new File(StringTable.TEXT_PATH).delete();
        new File(StringTable.SCRIPT_PATH).delete();
    }

    // Picks the given content in the chooser the import button opens, and waits for the result dialog.
    static String pick(MainActivity activity, final byte[] content) throws Exception {
        // nanoTime keeps each URI distinct, so a second pick in one test gets its own supplier.
        Uri uri = Uri.parse("content://picked/" + System.nanoTime());
        Shadows.shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            // Null content makes opening the URI throw a FileNotFoundException wrapped in a
            // RuntimeException, like a file that can't be read.
            if (content == null) {
                throw new RuntimeException(new FileNotFoundException());
            }
            return new ByteArrayInputStream(content);
        });
        activity.findViewById(2131165201).performClick();
        // The button starts a chooser; the GET_CONTENT request for openable documents is carried
        // inside it as EXTRA_INTENT.
        ShadowActivity.IntentForResult chooser = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Intent picker = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));
        // Clearing recorded dialogs first keeps waitForResult from returning a dialog left by an
        // earlier pick.
        ShadowAlertDialog.reset();
        Shadows.shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));
        return waitForResult();
    }

    /**
     * Polls up to 200 times with 20 ms sleeps, about four seconds in all, idling the main looper
     * each time. It returns the text of view 2131165184 in the newest showing dialog and fails if
     * none appears.
     */
    static String waitForResult() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            TextView result = dialog == null ? null : (TextView) dialog.findViewById(2131165184);
            // A dialog without that view, or one already dismissed, doesn't count as the result.
            if (result != null && dialog.isShowing()) {
                return result.getText().toString();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no result dialog");
    }

    /**
     * Builds an in-memory zip with one entry; close() finishes the archive, so the bytes are
     * complete before they are returned.
     */
    static byte[] zip(String name, String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.close();
        return bytes.toByteArray();
    }

    static String read(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void importReplacesTheDictionaryFromATextFileOrAZip() throws Exception {
        MainActivity activity = MainActivityTest.start();
        // The reload flag is cleared first, so the check after the import shows that the import
        // set it.
        MainActivity.getPrefs(activity).put(MainActivityTest.RELOAD_KEY, Boolean.FALSE);
        pick(activity, "Imported\ninfo\nhi=hello\n".getBytes(StandardCharsets.UTF_8));
        assertEquals("Imported\ninfo\nhi=hello\n", read(StringTable.TEXT_PATH));
        assertEquals("Imported", MainActivityTest.text(activity, 2131165215));
        assertEquals(Boolean.TRUE, MainActivity.getPrefs(activity).get(MainActivityTest.RELOAD_KEY, Boolean.FALSE));

        // The single entry carries the dictionary file's own name, and its content then replaces
        // that file.
        String name = new File(StringTable.TEXT_PATH).getName();
        pick(activity, zip(name, "Zipped\ninfo\n"));
        assertEquals("Zipped\ninfo\n", read(StringTable.TEXT_PATH));
        assertEquals("Zipped", MainActivityTest.text(activity, 2131165215));
    }

    @Test
    public void importInScriptModeReplacesTheScript() throws Exception {
        MainActivity activity = MainActivityTest.start();
        // This click switches to script mode, so the import targets the script file.
        activity.findViewById(2131165198).performClick();
        pick(activity, "// Mine\n// about it\n".getBytes(StandardCharsets.UTF_8));
        assertEquals("// Mine\n// about it\n", read(StringTable.SCRIPT_PATH));
        // The title is the script's first line without its leading "// ".
        assertEquals("Mine", MainActivityTest.text(activity, 2131165215));

        String name = new File(StringTable.SCRIPT_PATH).getName();
        pick(activity, zip(name, "// Zipped\n"));
        assertEquals("// Zipped\n", read(StringTable.SCRIPT_PATH));
        assertEquals("Zipped", MainActivityTest.text(activity, 2131165215));
    }

    @Test
    public void anUnreadableFileChangesNothingAndIsNotReportedAsDone() throws Exception {
        MainActivity activity = MainActivityTest.start();
        // A successful pick first gives a known file content and a success text to compare the
        // failure against.
        String done = pick(activity, "x\ny\n".getBytes(StandardCharsets.UTF_8));
        // The flag is cleared after the success, so a set flag would show that the failed import
        // was treated as done.
        MainActivity.getPrefs(activity).put(MainActivityTest.RELOAD_KEY, Boolean.FALSE);
        String failed = pick(activity, null);
        assertFalse(done.equals(failed));
        assertEquals("x\ny\n", read(StringTable.TEXT_PATH));
        assertEquals(Boolean.FALSE, MainActivity.getPrefs(activity).get(MainActivityTest.RELOAD_KEY, Boolean.FALSE));
    }
}
