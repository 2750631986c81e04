/*
 * Background for a FastEditPopup that paints a soft shadow under a white rounded panel. The
 * content view's top padding serves as the shadow width, inset and corner radius. The drawable
 * borrows the popup's shadowPaint and resets it between the blurred pass and the fill pass.
 */
package app.util;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

class ShadowDrawable extends Drawable
{
	private final FastEditPopup popup;

	ShadowDrawable(FastEditPopup popup) {
		this.popup = popup;
	}

	@Override
	public void draw(Canvas canvas) {
		int shadowSize = popup.contentView.getPaddingTop();
		popup.shadowPaint.setColor(0x33000000);
		// An OUTER blur paints only outside the shape, so the white rect drawn next over the same
		// area leaves the shadow visible.
		popup.shadowPaint.setMaskFilter(new BlurMaskFilter(shadowSize, BlurMaskFilter.Blur.OUTER));
		canvas.drawRoundRect(shadowSize, shadowSize, popup.getWidth() - shadowSize, popup.getHeight() - shadowSize, shadowSize, shadowSize, popup.shadowPaint);
		popup.shadowPaint.reset();
		popup.shadowPaint.setColor(0xFFFFFFFF);
		canvas.drawRoundRect(shadowSize, shadowSize, popup.getWidth() - shadowSize, popup.getHeight() - shadowSize, shadowSize, shadowSize, popup.shadowPaint);
	}

	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter cf) {

	}

	@Override
	public int getOpacity() {
		return 0;
	}
}
