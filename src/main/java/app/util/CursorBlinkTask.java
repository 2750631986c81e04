/*
 * Timer task that flips the editor's cursor visibility flag on each run and asks for a redraw
 * through postInvalidate, which can be called off the UI thread.
 */
package app.util;

import java.util.TimerTask;

import jx.ym.fastedit.FastEdit;

public class CursorBlinkTask extends TimerTask {

	private final FastEdit edit;
	
	public CursorBlinkTask(FastEdit edit) {
		this.edit = edit;
	}

	@Override
	public void run() {
		edit.showCursor = !edit.showCursor;
		edit.postInvalidate();
	}

}
