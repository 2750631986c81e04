/*
 * Drives the editor's TextProcessor and TextScroller views, reached through EditorPanelTest
 * helpers, under Robolectric. One test checks that a typed newline copies the leading whitespace
 * of the line above and that a single undo removes both. The other checks that the left padding
 * grows once the text needs wider line numbers, and that the scroller takes presses at its right
 * edge only after the text has scrolled, until the touch ends and two seconds pass.
 */
package com.Beldarex.Doumsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.util.EditorPanelTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TextProcessorTest {

    @Test
    public void enterKeepsTheLineIndentAsOneUndoStep() throws Exception {
        TextProcessor processor = EditorPanelTest.processor(EditorPanelTest.open("T\nI\n\t x"));
        // The caret goes to the end so the newline follows the indented last line "\t x".
        processor.setSelection(processor.length());
        processor.getText().insert(processor.length(), "\n");
        ShadowLooper.idleMainLooper();
        // The new line must begin with the tab and space of the line above, and the caret must end
        // after them.
        assertEquals("T\nI\n\t x\n\t ", processor.getText().toString());
        assertEquals(processor.length(), processor.getSelectionEnd());
        processor.undo();
        assertEquals("T\nI\n\t x", processor.getText().toString());
        // One undo removes the newline and the copied indent together, leaving nothing more to
        // undo.
        assertFalse(processor.canUndo());
    }

    @Test
    public void gutterWidensForLineNumbersAndTheThumbShowsWhileScrolling() throws Exception {
        AlertDialog editor = EditorPanelTest.open("T\nI\n");
        TextProcessor processor = EditorPanelTest.processor(editor);
        int basePadding = processor.getPaddingLeft();
        StringBuilder lines = new StringBuilder();
        // 200 more lines take the line count to three digits, so the numbers need a wider gutter.
        for (int i = 0; i < 200; i++) {
            lines.append(i).append('\n');
        }
        processor.getText().append(lines);
        ShadowLooper.idleMainLooper();
        processor.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        assertTrue(processor.getPaddingLeft() > basePadding);

        TextScroller scroller = (TextScroller) editor.findViewById(app.util.R.id.scroller);
        long now = SystemClock.uptimeMillis();
        // A press at the right edge near the top is refused while the text is unscrolled and
        // accepted once scrollTo has moved it by one pixel.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, scroller.getWidth() - 1, 1, 0);
        assertFalse(scroller.onTouchEvent(down));
        processor.scrollTo(0, 1);
        assertTrue(scroller.onTouchEvent(down));
        // Dragging to the scroller's full height must move the text further than the single pixel
        // set before.
        MotionEvent move = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, scroller.getWidth() - 1, scroller.getHeight(), 0);
        assertTrue(scroller.onTouchEvent(move));
        assertTrue(processor.getScrollY() > 1);
        scroller.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // After the lift and two seconds of idle time the same press is refused again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(scroller.onTouchEvent(down));
    }
}
