package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * A ReplacementSpan that draws nothing and takes the measured width of a
 * text repeated <code>width</code> times.
 */
public final class SpaceSpan extends ReplacementSpan {

	private final int width;

	public SpaceSpan(int width) {
		this.width = width;
	}

	@Override
	public void draw (Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) { }

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		StringBuilder repeated = new StringBuilder();
		for (int i=0; i<width; i++)
			repeated.append(PermissionRequester.decode(new char[]{}, new char[0]));
		return (int) paint.measureText(repeated.toString());
	}
}
