/*
 * Sets one typeface on both the content paint and the line-number paint of a LineNumbersEditText
 * when run, so the text and its numbers draw in the same font.
 */
package app.util;

import android.graphics.Typeface;

import com.Beldarex.Doumsg.LineNumbersEditText;

public class TypefaceApplier implements Runnable {
    private final LineNumbersEditText text;
    private final Typeface typeface;

    public TypefaceApplier(LineNumbersEditText text, Typeface typeface) {
        this.text = text;
        this.typeface = typeface;
    }

    static LineNumbersEditText getText(TypefaceApplier applier) {
        return applier.text;
    }

    @Override
    public final void run() {
        // Only the paints change here; this method itself requests no redraw.
        LineNumbersEditText.getContentPaint(text).setTypeface(this.typeface);
        LineNumbersEditText.getNumberPaint(text).setTypeface(this.typeface);
    }
}
