package com.QR.QRDic.View;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import app.util.OnSaveListener;

/**
 * An editor that auto-indents through ShaderInputFilter. No layout or code creates it; it holds
 * only the members that ShaderInputFilter and TextSaveTask call.
 */
public class ShaderEditor extends EditText {
    private OnSaveListener onSaveListener;
    private boolean autoIndent = true;

    public ShaderEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static OnSaveListener getOnSaveListener(ShaderEditor editor) {
        return editor.onSaveListener;
    }

    /** The project has no highlighter, so the saved text needs no further processing. */
    public static void updateText(ShaderEditor editor, Editable text) {
    }

    public static boolean shouldAutoIndent(ShaderEditor editor) {
        return editor.autoIndent;
    }

    /** Returns the typed newline followed by the leading whitespace of the line it ends. */
    public static CharSequence autoIndent(ShaderEditor editor, CharSequence source, Spanned dest, int dstart, int dend) {
        int lineStart = dstart;
        while (lineStart > 0 && dest.charAt(lineStart - 1) != '\n') {
            lineStart--;
        }
        int indentEnd = lineStart;
        while (indentEnd < dstart && (dest.charAt(indentEnd) == ' ' || dest.charAt(indentEnd) == '\t')) {
            indentEnd++;
        }
        return source + dest.subSequence(lineStart, indentEnd).toString();
    }
}
