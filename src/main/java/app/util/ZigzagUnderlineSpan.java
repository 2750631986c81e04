/*
 * Draws a zigzag line under each line of text it covers, starting at the line's left edge and
 * running along the bottom for at least the measured text width. Stroke width, amplitude and
 * colour are fixed at construction; the four-argument constructor can replace any of them with a
 * default chosen by a flag bit.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * 锯齿形下划线 Span，画在行底部
 */
public final class ZigzagUnderlineSpan implements LineBackgroundSpan {

    private final float strokeWidth;
    private final int color;
    private final float amplitude;

    public ZigzagUnderlineSpan() {
        // Flags 7 sets all three bits, so the zero arguments are ignored: with density 2.0 the
        // stroke is 2*1+0.5 = 2.5 px, the amplitude 2*3+0.5 = 6.5 px, and the colour red.
        this(0, 0, 0, 7);
    }

    public ZigzagUnderlineSpan(float strokeWidth, float amplitude, int color) {
        this.strokeWidth = strokeWidth;
        this.amplitude = amplitude;
        this.color = color;
    }

    /**
     * flags 的第 1、2、3 位分别表示对线宽、振幅、颜色使用默认值
     */
    public ZigzagUnderlineSpan(float strokeWidth, float amplitude, int color, int flags) {
        this(
                (flags & 1) != 0 ? (1 * Resources.getSystem().getDisplayMetrics().density + 0.5f) : strokeWidth,
                (flags & 2) != 0 ? (3 * Resources.getSystem().getDisplayMetrics().density + 0.5f) : amplitude,
                (flags & 4) != 0 ? Color.RED : color
        );
    }

    @Override
    public void drawBackground(
            Canvas canvas, Paint paint,
            int left, int right, int top, int baseline, int bottom,
            CharSequence text, int start, int end, int lineNumber) {

        final float width = paint.measureText(text, start, end);
        // A copy is changed so the colour and stroke width set here do not alter the paint used
        // for the text itself.
        final Paint zigPaint = new Paint(paint);
        zigPaint.setColor(this.color);
        zigPaint.setStrokeWidth(this.strokeWidth);

        float currentLeft = left;
        // Each pass draws one tooth, up from the bottom to the apex then back down, and advances
        // by twice the amplitude; since the test checks only the start, the last tooth may
        // overshoot. With width 20 and amplitude 6.5, teeth start at 0 and 13 and the line ends at
        // 26.
        for (float prevX = currentLeft, prevY = bottom, endX = currentLeft + width; prevX < endX; prevX += amplitude * 2) {
            canvas.drawLine(prevX, prevY, prevX + amplitude, prevY - amplitude, zigPaint);
            float midX = prevX + amplitude;
            float midY = prevY - amplitude;
            canvas.drawLine(midX, midY, prevX + amplitude * 2, prevY, zigPaint);
        }
    }
}
