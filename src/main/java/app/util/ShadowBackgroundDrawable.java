/*
 * Paints the popup background as a translucent blurred rounded rectangle for the shadow, then an
 * opaque white rounded rectangle on top. It borrows the popup's shared Paint and reads the popup's
 * size and padding on every draw.
 */
package app.util;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

class ShadowBackgroundDrawable extends Drawable {

    private final SelectMenuPopup popup;

    ShadowBackgroundDrawable(SelectMenuPopup selectMenuPopup) {
        popup = selectMenuPopup;
    }

    @Override
    public void draw(Canvas c) {
        // Top padding serves as inset, blur radius and corner radius, so 8 px padding gives an 8
        // px shadow ring around the white card.
        final int shadowWidth = popup.contentView.getPaddingTop();

        popup.paint.setColor(0x33000000);
        popup.paint.setMaskFilter(new BlurMaskFilter(shadowWidth, BlurMaskFilter.Blur.OUTER));
        c.drawRoundRect(shadowWidth, shadowWidth, popup.getWidth() - shadowWidth,
                popup.getHeight() - shadowWidth, shadowWidth, shadowWidth, popup.paint);

        // Reset removes the blur mask, so the white fill gets sharp edges.
        popup.paint.reset();
        popup.paint.setColor(0xFFFFFFFF);
        c.drawRoundRect(shadowWidth, shadowWidth, popup.getWidth() - shadowWidth,
                popup.getHeight() - shadowWidth, shadowWidth, shadowWidth, popup.paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
