/*
 * Robolectric tests of the editor dialog opened from the main screen. open starts MainActivity,
 * clears the reload flag and calls edit. edit writes the file, clicks the edit image and waits
 * until the loading dialog closes, then returns the dialog shown last, which is the editor.
 * waitFor and waitForSave pump the main looper while worker threads load or save, because the
 * workers' results reach the UI through that looper. The tests cover typing, undo and redo with
 * their button alphas, saving, the confirm dialog on closing with unsaved text, and a save that
 * fails because the path is a folder.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.TypedValue;
import android.widget.ImageView;

import com.Beldarex.Doumsg.LineNumbersEditText;
import com.Beldarex.Doumsg.TextProcessor;
import com.QR.QRDic.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EditorPanelTest {
    static final File FILE = new File(StringTable.TEXT_PATH);
    /**
     * Key of the preference that the save task sets as its last step.
     */
    static final String RELOAD_KEY = PermissionRequester.decode(new char[]{0x27, 0x21, 0x2c, 0x3a, 0x27}, new char[]{0x69, 0x62, 0x6c, 0x65, 0x61});

    /**
     * Used by all the helpers, and replaced by a new activity on each call to open.
     */
    static MainActivity activity;

    /** Starts the main screen, writes the dictionary and clicks the edit image; returns the editor dialog once loaded. */
    public static AlertDialog open(String content) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Cleared so that a flag left over from startup or an earlier test cannot end waitForSave
        // before the next save has finished.
        MainActivity.getPrefs(activity).put(RELOAD_KEY, Boolean.FALSE);
        return edit(FILE, content);
    }

    /** Writes the file, clicks the edit image and waits for the load. */
    static AlertDialog edit(File file, String content) throws Exception {
        Files.write(file.toPath(), content.getBytes());
        activity.findViewById(2131165214).performClick();
        List<Dialog> shown = ShadowAlertDialog.getShownDialogs();
        // The click shows the loading dialog and then the editor, so the loading dialog is second
        // to last in the list.
        AlertDialog loading = (AlertDialog) shown.get(shown.size() - 2);
        assertTrue(loading.isShowing());
        // The loading dialog closes once the worker's load has reached the main thread.
        waitFor(() -> !loading.isShowing());
        return (AlertDialog) shown.get(shown.size() - 1);
    }

    /** Idles the main looper while a worker thread runs, until it is done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about five seconds, idling the looper in each round.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // A last idle runs whatever the worker posted just before the condition turned true.
        ShadowLooper.idleMainLooper();
        // Fails the test when the time ran out first.
        assertTrue(done.getAsBoolean());
    }

    /** The save task's last step sets the reload flag. */
    static void waitForSave() throws InterruptedException {
        // The flag is read with FALSE as its default, so a missing key counts as not yet saved.
        waitFor(() -> (Boolean) MainActivity.getPrefs(activity).get(RELOAD_KEY, Boolean.FALSE));
    }

    public static TextProcessor processor(AlertDialog editor) {
        return (TextProcessor) editor.findViewById(R.id.content);
    }

    /**
     * Inserts one char at a time at the cursor, so that each edit reaches the editor's change
     * handling on its own, as typed keys would.
     */
    static void type(TextProcessor processor, String text) {
        for (char c : text.toCharArray()) {
            processor.getText().insert(processor.getSelectionEnd(), String.valueOf(c));
        }
        // Runs anything the edits posted to the main thread, such as updates to the undo and redo
        // images.
        ShadowLooper.idleMainLooper();
    }

    static int alpha(AlertDialog editor, int id) {
        return ((ImageView) editor.findViewById(id)).getImageAlpha();
    }

    @Test
    public void editUndoRedoSaveAndReadBack() throws Exception {
        AlertDialog editor = open("T\nI\n");
        TextProcessor processor = processor(editor);
        assertEquals("T\nI\n", processor.getText().toString());
        // The asserts below show 127 as the dimmed alpha of an unavailable button and 255 as the
        // alpha of an available one.
        assertEquals(127, alpha(editor, R.id.undo));
        assertEquals(127, alpha(editor, R.id.redo));
        // The text size is 14 sp converted to pixels for the display, and the line numbers are
        // drawn at the same size.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, processor.getResources().getDisplayMetrics()), processor.getTextSize(), 0.01);
        assertEquals(processor.getTextSize(), LineNumbersEditText.getNumberPaint(processor).getTextSize(), 0.01);
        // Long lines wrap rather than scroll sideways.
        assertFalse(processor.isHorizontallyScrollable());

        processor.setSelection(processor.length());
        type(processor, "ab ");
        assertEquals(255, alpha(editor, R.id.undo));
        // The first undo removes only the trailing space and leaves "ab". So the space is a
        // separate undo step from the letters, while the two letters form one step, which the
        // second undo removes.
        editor.findViewById(R.id.undo).performClick();
        assertEquals("T\nI\nab", processor.getText().toString());
        assertEquals(255, alpha(editor, R.id.redo));
        editor.findViewById(R.id.undo).performClick();
        assertEquals("T\nI\n", processor.getText().toString());
        assertEquals(127, alpha(editor, R.id.undo));
        // Two redos restore both steps, after which the redo image dims again.
        editor.findViewById(R.id.redo).performClick();
        editor.findViewById(R.id.redo).performClick();
        assertEquals("T\nI\nab ", processor.getText().toString());
        assertEquals(127, alpha(editor, R.id.redo));

        // The positive button saves in place: the saving dialog closes, the file holds the new
        // text and the editor stays open.
        editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog saving = ShadowAlertDialog.getLatestAlertDialog();
        waitForSave();
        assertEquals("T\nI\nab ", new String(Files.readAllBytes(FILE.toPath())));
        assertFalse(saving.isShowing());
        assertTrue(editor.isShowing());
        // The neutral button closes the editor directly, because no change is left unsaved.
        editor.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertFalse(editor.isShowing());
    }

    @Test
    public void scriptModeEditsTheScript() throws Exception {
        // Closes the text editor and clicks the mode view, after which the edit image opens the
        // script file instead of the dictionary.
        open("T\nI\n").getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        activity.findViewById(2131165198).performClick();
        assertEquals("//S\n//I\n", processor(edit(new File(StringTable.SCRIPT_PATH), "//S\n//I\n")).getText().toString());
    }

    @Test
    public void closingUnsavedChangesAsksThenDiscardsOrSaves() throws Exception {
        AlertDialog editor = open("T\nI\n");
        type(processor(editor), "x");
        // With unsaved text, the neutral button opens a confirm dialog over the editor instead of
        // closing it.
        editor.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(editor, confirm);
        assertTrue(editor.isShowing() && confirm.isShowing());
        // The confirm's neutral button discards the change: both dialogs close and the file keeps
        // its old content.
        confirm.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(editor.isShowing() || confirm.isShowing());
        assertEquals("T\nI\n", new String(Files.readAllBytes(FILE.toPath())));

        editor = open("T\nI\n");
        // Position 4 is the end of "T\nI\n", so the typed "y" is appended to the text.
        processor(editor).setSelection(4);
        type(processor(editor), "y");
        editor.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm's positive button saves before both dialogs close.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForSave();
        assertFalse(editor.isShowing() || confirm.isShowing());
        assertEquals("T\nI\ny", new String(Files.readAllBytes(FILE.toPath())));
    }

    @Test
    public void aFileThatCannotBeWrittenShowsTheFailureAndSetsNoReloadFlag() throws Exception {
        AlertDialog editor = open("T\nI\n");
        // Replacing the file with a folder of the same name makes every write to that path fail.
        FILE.delete();
        FILE.mkdir();
        try {
            type(processor(editor), "x");
            editor.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AlertDialog saving = ShadowAlertDialog.getLatestAlertDialog();
            // Waits until a new dialog, the failure message, has replaced the saving dialog as the
            // latest one.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != saving);
            assertFalse(saving.isShowing());
            AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(message.isShowing() && editor.isShowing());
            // Runs both save tasks on this thread against the folder path, to check that a failed
            // save leaves the reload flag unset.
            EditorPanel panel = new EditorPanel(activity, FILE);
            panel.processor = processor(editor);
            new SaveTextTask(new ConfirmClickListener(panel)).run();
            new SaveDocumentTask(new DismissClickListener(panel, editor)).run();
            assertEquals(Boolean.FALSE, MainActivity.getPrefs(activity).get(RELOAD_KEY, Boolean.FALSE));
            message.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(message.isShowing());
        } finally {
            // Removes the folder so that later tests can write the file again.
            FILE.delete();
        }
    }
}
