/*
 * Builds and runs a modal text-editor dialog for one file. createEditorDialog inflates the editor
 * layout, configures the TextProcessor and its undo/redo buttons, and shows a wait dialog while a
 * background thread loads the file. createConfirmDialog's positive button goes through
 * SaveAndCloseListener to showSaveDialog, which shows another wait dialog and saves on a new
 * thread. The processor and button fields are set only in createEditorDialog, so updateButtons,
 * clearSelection, onClick and the save path need it to have run first.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.Beldarex.Doumsg.TextProcessor;
import com.Beldarex.Doumsg.TextScroller;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class EditorPanel implements View.OnClickListener {
    /**
     * Supplies the context for every dialog builder and layout inflater here.
     */
    public Activity activity;
    public File file;
    /**
     * The editor view found in the inflated layout; it stays null until createEditorDialog runs.
     */
    TextProcessor processor;
    int undoId;
    int redoId;
    private ImageView undoButton;
    private ImageView redoButton;

    public EditorPanel(Activity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    /**
     * Returns the whole file as bytes, or null if opening or reading throws an IOException, so
     * callers must check for null.
     */
    public static byte[] readFile(String filePath) {
        FileInputStream fs = null;
        byte[] bytes = null;
        try {
            fs = new FileInputStream(filePath);
            bytes = readAll(fs);
            fs.close();
        } catch (IOException e) {
            return null;
        }
        return bytes;
    }

    private void addLayoutListener(final View main, final View scrollToView) {
        final ViewTreeObserver observer = main.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new LayoutScrollListener(this, main, scrollToView));
    }

    /**
     * Copies the stream in chunks of up to 4096 bytes until read returns -1. For example, a
     * 10000-byte stream takes reads of 4096, 4096 and 1808 bytes. The stream is left open for the
     * caller to close.
     */
    public static byte[] readAll(InputStream input) throws IOException {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        int n;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
        }
        return output.toByteArray();
    }

    @Override
    public void onClick(final View view) {
        // Handles the image buttons registered in createEditorDialog. The canUndo and canRedo
        // checks make a click on a dimmed button do nothing.
        switch (view.getId()) {
            case R.id.undo:
                if (processor.canUndo()) {
                    processor.undo();
                }
                break;
            case R.id.redo:
                if (processor.canRedo()) {
                    processor.redo();
                }
                break;
            default:
                break;
        }
    }

    public AlertDialog createMessageDialog(String title, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity).setTitle(title);
        AlertDialog.Builder dialogBuilder2 = dialogBuilder.setMessage(message);
        AlertDialog.Builder dialogBuilder3 = dialogBuilder2.setPositiveButton(PermissionRequester.decode(new char[]{'\u783a'}, new char[]{'\u5b9b'}), new DismissListener(this));

        return dialogBuilder3.create();
    }

    // Dims the undo and redo buttons when the action is not available.
    public void updateButtons() {
        // Alpha 255 is fully opaque and 127 is about half, so an unavailable action looks dimmed
        // but stays clickable.
        boolean canRedo = processor.canRedo();
        boolean canUndo = processor.canUndo();

        if (canRedo) {
            redoButton.setImageAlpha(255);
        } else {
            redoButton.setImageAlpha(127);
        }
        if (canUndo) {
            undoButton.setImageAlpha(255);
        } else {
            undoButton.setImageAlpha(127);
        }
    }

    public AlertDialog createEditorDialog() {
        String title = PermissionRequester.decode(new char[]{'\u6384'}, new char[]{'\u793b'});
        String message = PermissionRequester.decode(new char[]{'\u6207', '\u65d3', '\u4e79', '\u00e3'}, new char[]{'\u5f01', '\u4ef5', '\u00b2', '\u00b0'});
        String okButton = PermissionRequester.decode(new char[]{'\u4f89'}, new char[]{'\u5b59'});
        String closeButton = PermissionRequester.decode(new char[]{'\u9054'}, new char[]{'\u51fb'});

        LayoutInflater inflater = activity.getLayoutInflater();

        View editorDialogLayout = inflater.inflate(R.layout.edit_dialog, null);

        // These lookups must run before anything else touches processor or the buttons, because
        // these are the only assignments in this class.
        processor = (TextProcessor) editorDialogLayout.findViewById(R.id.content);
        TextScroller textScroller = (TextScroller) editorDialogLayout.findViewById(R.id.scroller);
        undoButton = (ImageView) editorDialogLayout.findViewById(R.id.undo);
        redoButton = (ImageView) editorDialogLayout.findViewById(R.id.redo);

        TextStyle textStyle = new TextStyle();
        textStyle.setSize(14);
        textStyle.setWordWrap(true);
        textStyle.setShowLineNumbers(true);
        textStyle.setHighlightCurrentLine(true);
        textStyle.setAutoIndent(true);
        textStyle.setSyntaxHighlighting(true);
        // The style is applied before refresh so the first layout already uses wrapping, line
        // numbers and highlighting.
        processor.setEditorConfig(textStyle);
        processor.refresh();
        textScroller.attach(processor);

        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);

        // Sets the initial dimming before the change listener is registered.
        updateButtons();
        processor.setOnUndoRedoChangedListener(new UndoRedoButtonsUpdater(this));

        // The message dialog stays visible while the background task runs.
        AlertDialog messageDialog = createTitledDialog(title, message);
        messageDialog.show();

        // The load runs off the UI thread and gets both this panel and the wait dialog.
        LoadFileTask loadTask = new LoadFileTask(this, messageDialog);
        new Thread(loadTask).start();

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity).setView(editorDialogLayout);
        // Back presses and outside taps cannot close the editor, so the dialog buttons are its
        // only way out.
        AlertDialog.Builder dialogBuilder_1 = dialogBuilder.setCancelable(false);
        // Null listeners here are placeholders; the real ones are attached to the buttons below.
        AlertDialog.Builder dialogBuilder_2 = dialogBuilder_1.setNeutralButton(closeButton, null);
        AlertDialog.Builder dialogBuilder_3 = dialogBuilder_2.setPositiveButton(okButton, null);
        AlertDialog dialog = dialogBuilder_3.create();

        // Button listeners are set after show() so that clicking does not dismiss the dialog.
        dialog.show();
        Button closeButtonView = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        closeButtonView.setOnClickListener(new CloseClickListener(this, dialog));
        Button okButtonView = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        okButtonView.setOnClickListener(new ConfirmClickListener(this));
        return dialog;
    }

    /**
     * The dialog is returned unshown. Cancel gets DismissClickListener and OK gets
     * SaveAndCloseListener, and both are given parentDialog, the editor dialog, so they can act on
     * it rather than on this confirm dialog.
     */
    public AlertDialog createConfirmDialog(DialogInterface parentDialog) {
        String title = PermissionRequester.decode(new char[]{'\u5f07', '\u6499', '\u8f8c', '\u4f89'}, new char[]{'\u524c', '\u4f5f', '\u672f', '\u5b5f'});
        String okButton = PermissionRequester.decode(new char[]{'\u4f89', '\u5e22', '\u51ae'}, new char[]{'\u5b59', '\u9003'});
        String cancelButton = PermissionRequester.decode(new char[]{'\u76a0', '\u9054'}, new char[]{'\u63a4', '\u51f9'});

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity).setTitle(title);
        AlertDialog.Builder dialogBuilder_1 = dialogBuilder.setNeutralButton(cancelButton, new DismissClickListener(this, parentDialog));
        AlertDialog.Builder dialogBuilder_2 = dialogBuilder_1.setPositiveButton(okButton, new SaveAndCloseListener(this, parentDialog));

        AlertDialog dialog = dialogBuilder_2.create();
        return dialog;
    }

    /**
     * Inflates the wait layout and puts the message in its Msg text view. No buttons are added, so
     * whoever receives the dialog must dismiss it.
     */
    public AlertDialog createTitledDialog(String title, String message) {
        LayoutInflater inflater = activity.getLayoutInflater();

        View messageDialogLayout = inflater.inflate(R.layout.wait_dialog, null);

        TextView messageDialogText = (TextView) messageDialogLayout.findViewById(R.id.Msg);
        messageDialogText.setText(message);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity).setView(messageDialogLayout);
        AlertDialog.Builder dialogBuilder_1 = dialogBuilder.setTitle(title);

        AlertDialog dialog = dialogBuilder_1.create();

        return dialog;
    }

    // Collapses the selection to its end.
    public void clearSelection() {
        // For example, a selection from 3 to 8 becomes a caret at 8.
        processor.setSelection(processor.getSelectionEnd());
    }

    /**
     * The dialog argument goes to FileSaveTask together with the new wait dialog, and the save
     * runs on a new thread.
     */
    public void showSaveDialog(DialogInterface dialog) {
        String title = PermissionRequester.decode(new char[]{'\u6384'}, new char[]{'\u793b'});
        String message = PermissionRequester.decode(new char[]{'\u4f89', '\u4e79', '\u00e3'}, new char[]{'\u5b59', '\u00b4', '\u00b2'});

        AlertDialog messageDialog = createTitledDialog(title, message);
        messageDialog.show();

        FileSaveTask saveTask = new FileSaveTask(this, messageDialog, dialog);
        new Thread(saveTask).start();

    }
}
