/*
 * Tests the pack dialog MainActivity opens from view 2131165200. pack ticks list options by index,
 * confirms and returns the result dialog's text, which the tests read as the zip path; entries
 * lists the zip's sorted entry names. In text mode option 0 adds the dictionary file and option 1
 * adds another file from its folder; in script mode option 0 adds the script and option 2 the
 * dictionary file. With nothing ticked no zip is written, and cancel only closes the dialog.
 */
package com.QR.QRDic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import app.util.StringTable;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PackTest {

    /**
     * Removing both files makes each start() copy them afresh.
     */
    @Before
    public void clean() {
        new File(StringTable.TEXT_PATH).delete();
        new File(StringTable.SCRIPT_PATH).delete();
    }

    // Opens the pack dialog, ticks the given options, confirms and returns the result dialog's text.
    static String pack(MainActivity activity, int... ticked) throws Exception {
        // Clearing recorded dialogs first makes getLatestAlertDialog return the pack dialog this
        // click opens.
        ShadowAlertDialog.reset();
        activity.findViewById(2131165200).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Each index is clicked once, ticking that option.
        for (int index : ticked) {
            Shadows.shadowOf(dialog).clickOnItem(index);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // The pack dialog must already be closed before the result dialog is awaited.
        return ImportTest.waitForResult();
    }

    /**
     * Reads entry names without extracting and sorts them, so comparisons don't depend on the
     * order in which the zip was written.
     */
    static List<String> entries(String path) throws Exception {
        List<String> names = new ArrayList<String>();
        ZipFile zip = new ZipFile(path);
        for (ZipEntry entry : Collections.list(zip.entries())) {
            names.add(entry.getName());
        }
        zip.close();
        Collections.sort(names);
        return names;
    }

    @Test
    public void textModePacksTheTickedOptions() throws Exception {
        MainActivity activity = MainActivityTest.start();
        // extra.txt sits next to the dictionary file; option 1 is expected to add it, while option
        // 0 alone leaves it out.
        File extra = new File(new File(StringTable.TEXT_PATH).getParentFile(), "extra.txt");
        FileWriter writer = new FileWriter(extra);
        writer.write("more");
        writer.close();
        String name = new File(StringTable.TEXT_PATH).getName();

        assertEquals(Collections.singletonList(name), entries(pack(activity, 0)));
        List<String> both = entries(pack(activity, 0, 1));
        assertTrue(both.contains(name));
        assertTrue(both.contains("extra.txt"));
    }

    @Test
    public void scriptModePacksTheTickedOptions() throws Exception {
        MainActivity activity = MainActivityTest.start();
        activity.findViewById(2131165198).performClick();
        String script = new File(StringTable.SCRIPT_PATH).getName();
        String text = new File(StringTable.TEXT_PATH).getName();

        assertEquals(Collections.singletonList(script), entries(pack(activity, 0)));
        List<String> several = entries(pack(activity, 0, 2));
        assertTrue(several.contains(script));
        assertTrue(several.contains(text));
    }

    @Test
    public void nothingTickedMakesNoZipAndCancelOnlyCloses() throws Exception {
        MainActivity activity = MainActivityTest.start();
        // With nothing ticked a result dialog still appears, but its text names no existing file.
        String failed = pack(activity);
        assertFalse(new File(failed).isFile());

        ShadowAlertDialog.reset();
        activity.findViewById(2131165200).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Cancel opens no further dialog: the pack dialog is still the latest one recorded.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
