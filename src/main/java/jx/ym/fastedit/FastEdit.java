/*
 * Implements a monospace text editor as a custom Android View: the text lives in one
 * StringBuilder, and the line-start table is rebuilt after every edit. Each change goes through
 * insertAt, insertCharAt or deleteRange. These move the cursor, then onTextChanged refreshes the
 * line table, cursor column, scroll and redraw. Then notifyInserted or notifyDeleted pushes an
 * undo action (unless suspended) and informs the observer. Touches go first to the selection model
 * and then to the gesture detector, keys go to the key handler, and the input method talks through
 * a shared input connection. Scrolling is kept in pixel offsets clamped to limits derived from
 * text size. A timer created on window focus runs the cursor blink task.
 */
package jx.ym.fastedit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Scroller;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.util.FastEditPopup;
import app.util.SelectMenuPopup;
import util.TextUtils;
import util.UndoManager;
import app.util.EditObserver;
import app.util.CursorBlinkTask;
import app.util.EditorInputConnection;
import app.util.TextDeleteAction;
import app.util.GestureHandler;
import app.util.KeyHandler;
import app.util.TextInsertAction;
import app.util.TextSelection;
import app.util.SelectionListener;
import app.util.PermissionRequester;

public class FastEdit extends View {
    public int lineNumberBackground = 0xFF333333;
    public int lineNumberTextColor = 0xFFFFFFFF;
    /**
     * Size in dp; setTextSize converts it to pixels for the paint, and scrollToCursor also reads
     * it as scroll padding. Changing the field alone does not resize the paint.
     */
    public int textSize = 14;
    /**
     * Margin in dp placed on both sides of the line numbers and again before the text.
     */
    public int lineNumberMarginDp = 5;
    public int textColor = 0xFF000000;
    /**
     * Semi-transparent fill drawn across the row holding the cursor.
     */
    public int currentLineColor = 0x33000000;
    final String tag = PermissionRequester.decode(new char[]{'t', 't'}, new char[]{'!', '#'});
    /**
     * While true, edits still reach the observer but push no undo action. It is set by suspendUndo
     * and cleared by resumeUndo.
     */
    boolean undoSuspended;
    /**
     * Reset to 0 on each text change; drawLines then raises it to the widest line drawn so far,
     * plus the gutter.
     */
    float maxScrollX;
    /**
     * Line count times line height, set only in updateLineStarts, so it stays 0 until the first
     * edit.
     */
    float maxScrollY;
    public Scroller scroller;
    GestureDetector gestureDetector;
    Timer blinkTimer;
    KeyHandler keyHandler;
    FastEditPopup popup;
    public SelectMenuPopup selectMenu;
    StringBuilder text;
    //换行符偏移量，比如第0行是0处，第1行是12处，第2行是23处，那么 lineStarts = [0,12,23]
    Integer[] lineStarts;
    public boolean showCursor;
    /**
     * Character offset into text, kept between 0 and length() by setCursorPos.
     */
    public int cursorPos;
    /**
     * Offset of the cursor from its line start. Vertical moves read it but do not update it, so
     * the column is kept while crossing shorter lines.
     */
    public int cursorColumn;
    Paint fillPaint;
    Paint textPaint;
    RectF lineNumberRect;
    /**
     * Pixel offsets of the content, separate from the View's own scroll position; drawing and hit
     * tests subtract them by hand.
     */
    public float codeScrollX;
    public float codeScrollY;
    public TextSelection selectModel;
    public SelectionListener selectionListener;
    EditObserver editObserver;
    UndoManager undoManager;
    EditorInputConnection inputConnection;

    public FastEdit(Context context) {
        super(context);
        init();
    }

    public FastEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        selectMenu = new SelectMenuPopup(this);
        popup = new FastEditPopup(this);
        setBackgroundColor(0xFFFFFFFF);
        text = new StringBuilder();
        undoManager = new UndoManager();
        scroller = new Scroller(getContext());
        keyHandler = new KeyHandler(this);

        selectModel = new TextSelection(this);
        inputConnection = new EditorInputConnection(this, false);

        setFocusable(true);
        setFocusableInTouchMode(true);
        setLongClickable(true);
        fillPaint = new Paint();
        textPaint = new Paint();

        fillPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.MONOSPACE);

        setTextSize(textSize);

        gestureDetector = new GestureDetector(getContext(), new GestureHandler(this));
    }

    /**
     * Pulls both offsets into the range 0 to their maximum and reports whether anything moved, so
     * drawLines can request one more frame. Example: codeScrollY of -50 becomes 0 and the method
     * returns true.
     */
    private boolean clampScroll() {
        boolean f = false;
        if (codeScrollX > maxScrollX) {
            codeScrollX = maxScrollX;
            f = true;
        }

        if (codeScrollY > maxScrollY) {
            codeScrollY = maxScrollY;
            f = true;
        }

        if (codeScrollY < 0) {
            codeScrollY = 0;
            f = true;
        }

        if (codeScrollX < 0) {
            codeScrollX = 0;
            f = true;
        }

        return f;
    }

    public float getCodeScrollX() {
        return codeScrollX;
    }

    public float getCodeScrollY() {
        return codeScrollY;
    }

    public int getCursorPos() {
        return cursorPos;
    }

    public int getLineCount() {
        return lineStarts == null ? 1 : lineStarts.length;
    }

    /**
     * Takes the start of the next line minus one, which is the offset of this line's newline. For
     * text "ab\ncd", lineStarts is [0,3]. getLineEnd(0) gives 3-1=2. For the last line
     * getLineStart returns length+1, so getLineEnd(1) gives 5, the text length.
     */
    public int getLineEnd(int lineIndex) {
        int end = getLineStart(lineIndex + 1);
        if (end > 0) {
            end--;
        } else {
            end = 0;
        }
        return end;
    }

    /**
     * Every row is this tall, so row i begins at i * getLineHeight() in content coordinates.
     */
    public float getLineHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return (metrics.bottom - metrics.top) * 1.2F;
    }

    public float getLineNumberMargin() {
        return toPx(lineNumberMarginDp);
    }

    /**
     * The gutter fits the digits of the total line count. For example, 120 lines measures "120",
     * so the text shifts right when the count gains a digit.
     */
    public float getLineNumberWidth() {
        int lineCount = getLineCount();
        return textPaint.measureText(String.valueOf(lineCount)) + getLineNumberMargin() * 2;
    }

    /**
     * Returns 0 for empty text, before the first edit or for a negative index. An index past the
     * last line gives length+1, which lets getLineEnd land exactly on the text length.
     */
    public int getLineStart(int lineIndex) {
        if (text == null
                || text.length() == 0
                || lineStarts == null
                || lineStarts.length == 0
                || lineIndex < 0) {
            return 0;
        } else if (lineIndex >= lineStarts.length) {
            return text.length() + 1;
        } else {
            return lineStarts[lineIndex];
        }
    }

    public void selectRange(int start, int end) {
        selectModel.setRange(start, end);
    }

    /**
     * Clamps into 0 to length(), then shows the cursor, scrolls to it and redraws. cursorColumn is
     * not touched; callers that need it call updateCursorColumn.
     */
    public void setCursorPos(int pos) {
        this.cursorPos = pos;

        if (cursorPos < 0) {
            cursorPos = 0;
        }

        if (cursorPos > length()) {
            this.cursorPos = length();
        }

        enableCursor();
    }

    public void append(String s) {
        insertAt(cursorPos, s);
    }

    /**
     * Removes everything in one deleteRange call, so the clear is a single undo step unless undo
     * is suspended.
     */
    public void clear() {
        if (text != null) {
            deleteRange(0, text.length());
        }
    }

    public void enableCursor() {
        showCursor = true;
        scrollToCursor();
        postInvalidate();
    }

    public void hideKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * 插入字符
     */
    public void insertCharAt(int position, char c) {
        // With a selection, the selected text is removed first and the given position is replaced
        // by cursorPos after that deletion.
        if (selectModel.hasSelection()) {
            //如果有选中内容，则删除选中内容
            selectModel.delete();
            position = cursorPos;
        }
        // The buffer and line table change before notifyInserted, so the undo action and observer
        // see the text already updated.
        text.insert(position, String.valueOf(c));
        setCursorPos(position + 1);
        onTextChanged();
        notifyInserted(position, String.valueOf(c));
    }

    protected void notifyInserted(int start, String text) {
        if (!undoSuspended) {
            undoManager.push(new TextInsertAction(this, start, text));
        }
        if (editObserver != null) {
            editObserver.onTextInserted(start, text);
        }
    }

    protected void notifyDeleted(int start, int end, String deleted) {
        if (!undoSuspended) {
            undoManager.push(new TextDeleteAction(this, start, deleted));
        }
        if (editObserver != null) {
            editObserver.onTextDeleted(deleted, start, end);
        }
    }

    public TextSelection getSelectModel() {
        return selectModel;
    }

    public String getText() {
        return text == null ? null : text.toString();
    }

    /**
     * Both the deletion and the append record their own undo actions. After the deletion the
     * cursor is 0, so the append inserts at the start.
     */
    public void setText(String text) {
        deleteRange(0, length());
        if (text != null) {
            append(text);
        }
    }

    /**
     * Returns null instead of throwing for a bad range; getCursorX and getPosAt test for that
     * null.
     */
    public String substring(int start, int end) {
        String content = null;
        try {
            if (this.text == null) {
                content = null;
            } else {
                content = this.text.subSequence(start, end).toString();
            }
        } catch (Exception e) {
            content = null;
        }
        return content;
    }

    /**
     * Line is zero-based. An index past the end yields length+1, which setCursorPos clamps to the
     * text end.
     */
    public void gotoLine(int line) {
        setCursorPos(getLineStart(line));
    }

    public void insertText(String text) {
        insertAt(cursorPos, text);
    }

    /**
     * 在pos位置插入字符串newText
     */
    public void insertAt(int pos, String newText) {
        // A negative position is ignored. With a selection, the new text replaces it at the cursor
        // left by the deletion, and the cursor ends just after the inserted text.
        if (pos < 0) {
            return;
        }
        if (selectModel.hasSelection()) {
            selectModel.delete();
            pos = cursorPos;
        }

        text.insert(pos, newText);
        setCursorPos(pos + newText.length());
        onTextChanged();
        notifyInserted(pos, newText);
    }

    public boolean canUndo() {
        return undoManager.canUndo();
    }

    public boolean canRedo() {
        return undoManager.canRedo();
    }

    public void dismissPopup() {
        popup.dismiss();
    }

    public void beforeInsert(String text, int position) {

    }

    public void afterInsert(String text, int position) {

    }

    public void deleteRange(int start, int end) {
        // A negative start is ignored, so backspace at offset 0 (deleteRange(-1,0)) does nothing.
        // The end is clamped to the length, and start must not exceed end. The cursor moves to
        // start.
        if (text == null || start < 0) {
            return;
        }

        if (end > text.length()) {
            end = text.length();
        }
        String deleteContent = text.substring(start, end);
        text.delete(start, end);
        //删除文本
        if (deleteContent != null) {
            setCursorPos(start);
            onTextChanged();
            notifyDeleted(start, end, deleteContent);
        }
    }

    public void beforeDelete(String text, int position) {

    }

    public void afterDelete(String deleteText, int position) {

    }

    /**
     * The line table must be rebuilt first, because scrollToCursor locates the cursor's row
     * through getLineIndex, which reads lineStarts.
     */
    private void onTextChanged() {
        updateLineStarts();
        updateCursorColumn();
        scrollToCursor();
        postInvalidate();
    }

    public int length() {
        return text == null ? 0 : text.length();
    }

    /*提供支持的输入法类型*/
    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    /*创建InputConnection*/
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Hands out the same connection object on every call, and outAttrs is left unchanged.
        return inputConnection;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Drawable bg = getBackground();
        if (bg != null) {
            bg.draw(canvas);
        }
        long t = System.currentTimeMillis();

        try {
            int lineCount = getLineCount();
            float width = getLineNumberWidth();
            float lineHeight = getLineHeight();
            // Example: lineHeight 40 and scroll 100 give firstLine 2. validCodeScrollY is then 20,
            // so row 2 is drawn at y = -20, partly above the top.
            int firstLine = (int) (getCodeScrollY() / lineHeight);

            // Example: height 800, scroll 100 and lineHeight 40 give lastLine 22, capped to the
            // last existing line.
            int lastLine = (int) ((getHeight() + getCodeScrollY() + 0.5F) / lineHeight);

            if (lastLine > lineCount - 1) {
                lastLine = lineCount - 1;
            }

            float validCodeScrollY = getCodeScrollY() - (firstLine * lineHeight);

            if (text != null) {
                // The selection path is filled before the text, so glyphs are painted on top of
                // it.
                fillPaint.setColor(Color.RED);
                if (selectModel.hasSelection()) {
                    canvas.drawPath(selectModel.getSelectionPath(), fillPaint);
                }
                drawLines(canvas, width, lineHeight, firstLine, lastLine, validCodeScrollY);
            }

            // The rectangle is allocated once and reused on every frame.
            if (lineNumberRect == null) {
                lineNumberRect = new RectF();
            }

            lineNumberRect.set(0, 0, width, getHeight());
            fillPaint.setColor(lineNumberBackground);
            fillPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(lineNumberRect, fillPaint);

            //绘制左侧行号
            textPaint.setColor(lineNumberTextColor);
            for (int i = firstLine; i <= lastLine; i++) {
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float baseY = fontMetrics.ascent;
                float adjustY = fontMetrics.descent;
                // The baseline is the row top minus the ascent (a negative value) plus the
                // descent, matching the placement drawLines uses for text.
                canvas.drawText(String.valueOf(i + 1), getLineNumberMargin(), (i - firstLine) * lineHeight - validCodeScrollY - baseY + adjustY, textPaint);
            }

            selectModel.draw(canvas);
        } finally {
            // Runs even if drawing throws, logging the elapsed draw time and the text length.
            Log.d(PermissionRequester.decode(new char[]{}, new char[]{}), new StringBuffer().append(new StringBuffer()
                            .append(new StringBuffer()
                                    .append(PermissionRequester.decode(new char[]{}, new char[]{}))
                                    .append(System.currentTimeMillis() - t)
                                    .toString())
                            .append(PermissionRequester.decode(new char[]{}, new char[]{}))
                            .toString())
                    .append(length())
                    .toString()
            );
        }
    }

    /**
     * Full scan on each edit. Example: "ab\ncd\n" gives [0,3,6], three lines with the last one
     * empty. It also resets maxScrollX so that drawLines remeasures widths.
     */
    private void updateLineStarts() {
        char[] chars = TextUtils.toChars(text);
        List<Integer> lines = new ArrayList<>();
        lines.add(0);
        int count = text.length();
        for (int i = 0; i < count; i++) {
            if (chars[i] == '\n') {
                lines.add(i + 1);
            }
        }

        lineStarts = lines.toArray(new Integer[0]);
        maxScrollX = 0;
        maxScrollY = lineStarts.length * getLineHeight();
    }

    public void onInput(String newText) {

    }

    private float toPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /*onKeyDown方法用于处理普通按键*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key goes to the key handler first. The event counts as consumed only if it reports
        // canceled afterwards; otherwise default handling runs.
        keyHandler.handleKeyEvent(event);
        return event.isCanceled() ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new size changes the visible window, so the cursor is scrolled back into view.
        if (changed) {
            scrollToCursor();
            postInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The selection model gets the first chance, for example to drag handles; only unclaimed
        // events reach the gesture detector.
        return selectModel.onTouchEvent(event) ? true : gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        Log.d(PermissionRequester.decode(new char[]{}, new char[]{}), new StringBuffer().append(
                PermissionRequester.decode(new char[]{}, new char[]{}))
                .append(hasWindowFocus)
                .toString());
        // The old timer is always cancelled, so at most one blink task runs. A new one starts only
        // while the window has focus, first after 500 ms and then every 500 ms.
        if (blinkTimer != null) {
            blinkTimer.cancel();
        }
        if (hasWindowFocus) {
            blinkTimer = new Timer();
            blinkTimer.schedule(new CursorBlinkTask(this), 500, 500);
        }
    }

    public void undo() {
        undoManager.undo();
    }

    public void redo() {
        undoManager.redo();
    }

    /**
     * Backspace: removes the selection if there is one, otherwise the character before the cursor.
     */
    public void delete() {
        if (selectModel.hasSelection()) {
            //如果存在选择中文本，则删除选中内容
            selectModel.delete();
        } else {
            deleteRange(cursorPos - 1, cursorPos);
        }
    }

    /**
     * Values are taken as given, then clamped to the current limits before the redraw.
     */
    public void scrollCodeTo(float codeScrollX, float codeScrollY) {
        this.codeScrollX = codeScrollX;
        this.codeScrollY = codeScrollY;

        clampScroll();

        postInvalidate();
    }

    public static float dpToPx(FastEdit self, int dp) {
        return self.toPx(dp);
    }

    /**
     * Counts how many positions from end onward, staying below cursor, share the colour at end;
     * the result is at least 1. With the single colour from getColorAt, countRun(10,4) returns 6.
     */
    private int countRun(int cursor, int end) {
        int color = getColorAt(end);
        end += 1;
        int count = 1;

        while (end < cursor && color == getColorAt(end)) {
            end += 1;
            count += 1;
        }

        return count;
    }

    /**
     * Colour per character used by drawLines; every position currently gets textColor.
     */
    int getColorAt(int end) {
        return textColor;
    }

    public void cut() {
        // copy rethrows on a clipboard failure, so the delete is skipped and the exception is
        // dropped here.
        try {
            copy();
            delete();
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing without a selection. On a clipboard failure it shows a toast and rethrows.
     */
    public void copy() {
        String text = getSelectText();
        if (text != null) {
            try {
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText(PermissionRequester.decode(new char[]{}, new char[]{}), text);
                clipboardManager.setPrimaryClip(data);
            } catch (Exception e) {
                Toast.makeText(getContext(), PermissionRequester.decode(new char[]{}, new char[]{}), Toast.LENGTH_SHORT).show();
                throw e;
            }
        }
    }

    public String getSelectText() {
        int start = selectModel.getStart();
        int end = selectModel.getEnd();
        // Null when the selection is empty or its end lies beyond the text.
        if (start != end && end <= length()) {
            return text.substring(start, end);
        } else {
            return null;
        }
    }

    public void paste() {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence clipText = clipboardManager.getText();
        // 剪贴板为空时不插入
        if (clipText != null) {
            // Goes through insertText, so a selection is replaced and the paste becomes one undo
            // step.
            insertText(clipText.toString());
        }
    }

    public void cancelSelect() {
        selectModel.cancel();
        postInvalidate();
    }

    /**
     * Moves the scroll only as far as needed to show the cursor with textSize dp of padding; it
     * neither clamps to the maximum nor redraws. Example: cursor row at y 400, lineHeight 40 and
     * height 300 make codeScrollY at least 140.
     */
    public void scrollToCursor() {
        int line = getLineIndex(cursorPos);
        float cursorX = getCursorX(cursorPos);
        float cursorY = line * getLineHeight();

        float padding = toPx(textSize);

        // getCursorX already includes the gutter, so the gutter width is subtracted to keep the
        // cursor right of it.
        if (codeScrollX > cursorX - padding - getLineNumberWidth()) {
            codeScrollX = cursorX - padding - getLineNumberWidth();
            if (codeScrollX < 0) {
                codeScrollX = 0;
            }
        }

        if (codeScrollX < cursorX - getWidth() + padding) {
            codeScrollX = cursorX - getWidth() + padding;
        }

        if (codeScrollY < getLineHeight() + cursorY - getHeight()) {
            codeScrollY = getLineHeight() + cursorY - getHeight();
            if (codeScrollY < 0) {
                codeScrollY = 0;
            }
        }
        if (codeScrollY > cursorY) {
            codeScrollY = cursorY;
        }
    }

    /**
     * 传入位置position，算出它在第几行
     *
     * @param position 可理解为P[i]，i为0~position的字符个数
     * @return 返回第几行
     */
    public int getLineIndex(int position) {
        if (lineStarts != null) {
            for (int i = 1; i < lineStarts.length; i++) {
                int lp = lineStarts[i];
                if (position < lp) {
                    return i - 1;
                }
            }
            return lineStarts.length - 1;
        } else {
            return 0;
        }
    }

    public int getColumnAt(int position) {
        int count = 0;
        int length = text.length();
        String content = text.toString();
        // Steps backward from position until it meets a newline or reaches 0; a position at or
        // past the length returns 0 immediately.
        while (position > 0 && position < length && content.charAt(position) != '\n') {
            position -= 1;
            count += 1;
        }
        return count;
    }

    public void select() {
        selectWordAt(cursorPos);
    }

    public void selectAll() {
        // Selects the whole text and opens the selection menu.
        selectRange(0, length());
        selectModel.showPopup();
    }

    public void setTextSize(int size) {
        // Only the paint changes; the textSize field and the scroll padding stay as they were, and
        // no redraw is requested.
        textPaint.setTextSize(toPx(size));
    }

    public void setLineHeight(float height) {
    }

    /**
     * One-based line number found by counting newlines before position. In "ab\ncd", position 4
     * gives 2, and a position past the end gives the total count.
     */
    public int getLineNumberAt(int position) {
        int line = 1;
        int count = text.length();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                break;
            }
            if (text.charAt(i) == '\n') {
                line += 1;
            }
        }
        return line;
    }

    /**
     * Scans backward from position-1 for a newline and does not depend on lineStarts. In "ab\ncd",
     * position 4 gives 3.
     */
    public int getLineStartOf(int position) {
        if (text == null || position < 0) {
            return 0;
        } else {
            int length = text.length();
            char[] chars = TextUtils.toChars(text);
            for (int i = position - 1; i >= 0 && i < length; i--) {
                if (chars[i] == '\n') {
                    return i + 1;
                }
            }
            return 0;
        }
    }

    /**
     * Offset of the first newline at or after position, or the length if none; null text or a
     * negative position returns 1.
     */
    public int getLineEndOf(int position) {
        if (text == null || position < 0) {
            return 1;
        } else {
            int length = text.length();
            char[] chars = TextUtils.toChars(text);
            for (int i = position; i < length; i++) {
                char c = chars[i];
                if (c == '\n') {
                    return i;
                }
            }
            return length;
        }
    }

    public void onTap(MotionEvent event) {
        int pos = getPosAt(event.getX(), event.getY());
        // A tap on the cursor itself, with no selection and no popup showing, opens the edit
        // popup. Any other tap moves the cursor there and drops the selection.
        if (!selectModel.isSelected() &&
                !popup.isShowing() &&
                pos == cursorPos) {
            showPopup();
        } else {
            setCursorPos(pos);
            updateCursorColumn();
            selectModel.cancel();
            postInvalidate();
        }
        showKeyboard();
    }

    private void updateCursorColumn() {
        cursorColumn = cursorPos - getLineStartOf(cursorPos);
    }

    public static void updateCursorColumnOf(FastEdit self) {
        self.updateCursorColumn();
    }

    public void showKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this, 0);
    }

    /**
     * Converts the cursor from content to window coordinates, centres the popup on it and raises
     * it by its own height. It is pulled up so it never extends below the view's bottom.
     */
    public void showPopup() {
        if (selectModel.isSelected()) {
            return;
        }

        float x = getCursorX(cursorPos);
        float y = getLineY(cursorPos);

        int[] pos = new int[2];
        getLocationInWindow(pos);

        int rx = (int) (x + pos[0] - getCodeScrollX());
        int ry = (int) (y + pos[1] - getCodeScrollY());
        rx = rx - (popup.getWidth() / 2);
        ry = ry - popup.getHeight();

        if (ry > pos[1] + getHeight() - popup.getHeight()) {
            ry = pos[1] + getHeight() - popup.getHeight();
        }

        if (popup.isShowing()) {
            popup.update(rx, ry, popup.getWidth(), popup.getHeight());
        } else {
            popup.showAtLocation(this, Gravity.LEFT | Gravity.TOP, rx, ry);
        }

        popup.updateButtons();
    }

    private float getLineY(int position) {
        return getLineIndex(position) * getLineHeight();
    }

    public static float lineYOf(FastEdit self, int position) {
        return self.getLineY(position);
    }

    /**
     * Sums glyph widths before position on its line, starting after the gutter. The result is in
     * content coordinates, without the scroll subtracted.
     */
    private float getCursorX(int position) {
        int lineStart = getLineStartOf(position);
        int lineEnd = getLineEndOf(position);
        String line = substring(lineStart, lineEnd);
        float cursorX = getLineNumberMargin() + getLineNumberWidth();

        if (line != null) {
            float[] widths = new float[line.length()];
            textPaint.getTextWidths(line, widths);

            for (int i = 0; i < position - lineStart; i++) {
                if (i >= widths.length) {
                    break;
                }
                float w = widths[i];
                cursorX += w;
            }
        }
        return cursorX;
    }

    public static float cursorXOf(FastEdit self, int position) {
        return self.getCursorX(position);
    }

    public int getPosAt(float x, float y) {
        if (text != null) {
            // Below the last line, getLineStart returns length+1, substring fails and the empty
            // fallback leads to lineEnd, so such taps land at the text end.
            int line = (int) ((getCodeScrollY() + y) / getLineHeight());
            int lineStart = getLineStart(line);
            int lineEnd = getLineEnd(line);
            String lineContent = substring(lineStart, lineEnd);
            if (lineContent == null) {
                lineContent = PermissionRequester.decode(new char[0], new char[0]);
            }

            float[] widths = new float[lineContent.length()];
            textPaint.getTextWidths(lineContent, widths);
            float currWidth = 0;

            float scrollX = getCodeScrollX();
            float margin = getLineNumberMargin();
            float width = getLineNumberWidth();

            for (int i = 0; i < widths.length; i++) {
                float w = widths[i];
                currWidth += w;
                // Picks the first character whose midpoint lies right of the touch in text
                // coordinates. With 10-px glyphs, a touch at text x 14 passes char 0 (midpoint 5)
                // and stops at char 1 (midpoint 15).
                if (currWidth - w / 2 > x + scrollX - margin - width) {
                    return i + lineStart;
                }
            }

            return lineEnd;
        }
        return 0;
    }


    /**
     * For each visible row it measures glyphs, widens maxScrollX, draws the current-line band and
     * cursor, then draws the row character by character. Glyphs left of the scroll are skipped,
     * and drawing stops past the right edge.
     */
    private void drawLines(Canvas canvas, float lineNumberWidth, float lineHeight, int firstLine, int lastLine, float offsetY) {
        for (int line = firstLine; line <= lastLine; line++) {
            float lineY = (line - firstLine) * lineHeight;
            lineY = lineY - offsetY;
            int lineStart = getLineStart(line);
            int lineEnd = getLineEnd(line);

            //错误检查
            if (lineEnd < lineStart) {
                lineEnd = lineStart;
            }
            //每行内容
            String lineText = null;

            float[] widths = new float[lineEnd - lineStart];
            if (lineStart != lineEnd) {
                if (lineStart < text.length()) {
                    lineText = text.subSequence(lineStart, lineEnd).toString();
                    textPaint.getTextWidths(lineText, widths);

                    //计算最大宽度
                    float measureText = textPaint.measureText(text.subSequence(lineStart, lineEnd).toString()) +
                                        lineNumberWidth + getLineNumberMargin();

                    if (measureText > maxScrollX) {
                        maxScrollX = measureText;
                    }
                }
            }

            //光标、当前行背景
            if (cursorPos >= lineStart && cursorPos <= lineEnd) {
                if (!selectModel.isSelected()) {
                    drawLineBackground(canvas, lineY, lineY + lineHeight);
                    drawCursor(canvas, lineNumberWidth, lineHeight, lineY, lineStart, widths);
                }
            }

            //绘制文字
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float baseY = fontMetrics.ascent;
            float adjustY = fontMetrics.descent;

            float currX = lineNumberWidth + getLineNumberMargin();
            int end = lineStart;

            for (int i = lineStart; i < lineEnd; i++) {
                int color = getColorAt(end);
                textPaint.setColor(color);

                // Text size is used as an upper bound on glyph width to skip characters fully left
                // of the scroll.
                if (textPaint.getTextSize() + currX > getCodeScrollX()) {
                    canvas.drawText(text.toString(), i, i + 1, currX - getCodeScrollX(), lineY - baseY + adjustY, textPaint);
                }

                currX += widths[i - lineStart];
                end += 1;

                if (currX > (getWidth() + getCodeScrollX())) {
                    break;
                }
            }
        }
        // maxScrollX may have grown during this pass, so the scroll is clamped and, if moved, one
        // more frame is requested.
        if (clampScroll()) {
            postInvalidate();
        }
    }

    /**
     * A 4-px bar inset 5 px top and bottom. Its x sums the row's glyph widths before the cursor;
     * cursorPos never passes lineEnd, so it stays within the widths array.
     */
    private void drawCursor(Canvas canvas, float lineNumberWidth, float lineHeight, float lineY, int lineStart, float[] widths) {
        if (showCursor && isFocused()) {
            float x = lineNumberWidth + getLineNumberMargin();
            for (int i = 0; i < cursorPos - lineStart; i++) {
                float w = widths[i];
                x += w;
            }
            fillPaint.setColor(0xFF000000);
            canvas.drawRect(x - getCodeScrollX() - 2, lineY + 5, x - getCodeScrollX() + 2, lineY + lineHeight - 5, fillPaint);
        }
    }

    private void drawLineBackground(Canvas canvas, float lineY, float bottom) {
        fillPaint.setColor(currentLineColor);
        canvas.drawRect(0, lineY, getWidth(), bottom, fillPaint);
    }

    public void suspendUndo() {
        undoSuspended = true;
    }

    public void resumeUndo() {
        undoSuspended = false;
    }

    public void clearUndo() {
        undoManager.clear();
    }

    public void pageUp(KeyEvent event) {
        // Scrolls by one view height without moving the cursor, clamped to the limits.
        codeScrollY -= getHeight();
        clampScroll();
        postInvalidate();
    }

    public void pageDown(KeyEvent event) {
        codeScrollY += getHeight();
        clampScroll();
        postInvalidate();
    }

    public void deleteLine() {
        int startOfLine = getLineStartOf(cursorPos);
        int endOfLine = getLineEndOf(cursorPos);
        deleteRange(startOfLine, endOfLine);
    }

    public void beforeReplace(String oldText, String newText) {
    }

    public void afterReplace(String oldText, String newText) {
    }

    @Override
    public void computeScroll() {
        // Each animation step goes through scrollCodeTo, so flings stay within the limits.
        if (scroller.computeScrollOffset()) {
            scrollCodeTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public void onDeleteKey(KeyEvent event) {
        delete();
    }

    public void insertChar(char c) {
        insertCharAt(cursorPos, c);
    }

    public void moveDown(KeyEvent event) {
        int index = getLineIndex(cursorPos);
        index += 1;
        // The target row reuses the stored cursorColumn, limited to the row's end. Nothing happens
        // on the last line.
        int defPos = getPosInLine(index, cursorColumn);
        if (index < getLineCount()) {
            setCursorPos(defPos);
            if (selectModel.hasSelection()) {
                selectModel.cancel();
            }
            postInvalidate();
        }
    }

    public void moveLeft(KeyEvent event) {
        // With a selection, the cursor collapses to the selection start and does not step further.
        if (selectModel.hasSelection()) {
            setCursorPos(selectModel.getStart());
            selectModel.cancel();
        } else {
            setCursorPos(cursorPos - 1);
        }
        postInvalidate();
        updateCursorColumn();
    }

    public void moveRight(KeyEvent event) {
        if (selectModel.hasSelection()) {
            setCursorPos(selectModel.getEnd());
            selectModel.cancel();
        } else {
            setCursorPos(cursorPos + 1);
        }
        postInvalidate();
        updateCursorColumn();
    }

    public void moveUp(KeyEvent event) {
        int index = getLineIndex(cursorPos);
        index -= 1;
        int defPos = getPosInLine(index, cursorColumn);
        if (index >= 0) {
            setCursorPos(defPos);

            if (selectModel.hasSelection()) {
                selectModel.cancel();
            }

            postInvalidate();
        }
    }

    public void moveLineStart(KeyEvent event) {
        setCursorPos(getLineStart(getLineIndex(cursorPos)));
        updateCursorColumn();
    }

    public void moveLineEnd(KeyEvent event) {
        // Lands on the row's newline offset, after its last character.
        setCursorPos(getLineEnd(getLineIndex(cursorPos)));
        updateCursorColumn();
    }

    /**
     * Forward delete: removes the selection or the character after the cursor. At the text end the
     * range is clamped to empty.
     */
    public void deleteNext(KeyEvent event) {
        if (selectModel.hasSelection()) {
            //如果存在选择中文本
            selectModel.delete();
        } else {
            deleteRange(cursorPos, cursorPos + 1);
        }
    }

    public void insertKeyText(KeyEvent event) {
        insertText(PermissionRequester.decode(new char[0], new char[0]));
    }

    public int getPosInLine(int line, int column) {
        int lineStart = getLineStart(line);
        int lineEnd = getLineEnd(line);

        // A column past the row end is limited to it. For row "ab" at 0, column 5 gives 2.
        int targetPos = lineStart + column;
        if (targetPos > lineEnd) {
            targetPos = lineEnd;
        }
        return targetPos;
    }

    public void selectWordAt(int position) {
        int length = text.length();
        char[] s = TextUtils.toChars(text);

        if (s == null || length == 0) {
            return;
        }

        // The position is clamped onto an existing character, and empty text selects nothing.
        if (position >= length) {
            position = length - 1;
        }

        if (position < 0) {
            position = 0;
        }

        setCursorPos(position);

        int start = position;
        int end = position + 1;

        // A word character grows the range both ways over word characters. Otherwise only the one
        // character is selected. In "foo bar", position 5 selects 4 to 7.
        if (TextUtils.isWordChar(s[position])) {
            for (int i = position; i >= 0 && TextUtils.isWordChar(s[i]); i--) {
                start = i;
            }

            for (int i = end; i < length && TextUtils.isWordChar(s[i]); i++) {
                end = i + 1;
            }
        }

        selectModel.setSelected(true);
        selectModel.setRange(start, end);
        selectModel.showPopup();
    }

}
