/*
 * Turns Android key events into edits and cursor moves on a FastEdit. Only key-down events are
 * acted on. A key's printable character, if it has one, is inserted first. An unmodified
 * navigation or editing key is then mapped to its FastEdit call. Ctrl and Shift combinations go
 * last through handleModifierKeys. Selection changes go through the editor's selectModel, so they
 * share the cursor and range with touch selection.
 */
package app.util;

import android.view.KeyEvent;

import jx.ym.fastedit.FastEdit;

public class KeyHandler
{
	private final FastEdit edit;

	public KeyHandler(FastEdit edit) {
		this.edit = edit;
	}
	private void input(String text) {
		edit.insertText(text);
	}
	/**
	 * Tab is never inserted as one character: it is replaced by the text
	 * PermissionRequester.decode returns for these arrays, while any other character goes straight
	 * to insertChar.
	 */
	private void inputChar(char c) {
		if (c == '\t') {
			input(PermissionRequester.decode(new char[]{'t', 't'}, new char[]{0x21, 0x23}));
		} else {
			edit.insertChar(c);
		}
	}
	public void handleKeyEvent(KeyEvent event) {
		int action = event.getAction();

		switch (action) {
			case KeyEvent.ACTION_DOWN: {
				int keyCode = event.getKeyCode();

				// getUnicodeChar returns 0 for keys with no printable character, such as arrows,
				// so those insert nothing here and are left to the key-code switch.
				int unicode = event.getUnicodeChar();
				if (unicode != 0)
					inputChar((char)unicode);

				boolean canceled = event.isCanceled();
				// Plain mappings apply only when no Ctrl, Alt or Shift is held, leaving modified
				// presses to handleModifierKeys; volume keys double as page keys.
				if (!canceled
					&& !event.isCtrlPressed()
					&& !event.isAltPressed()
					&& !event.isShiftPressed()) {
					switch (keyCode) {
						case KeyEvent.KEYCODE_DPAD_UP:
							edit.moveUp(event);
							break;
						case KeyEvent.KEYCODE_DPAD_DOWN:
							edit.moveDown(event);
							break;
						case KeyEvent.KEYCODE_DPAD_LEFT:
							edit.moveLeft(event);
							break;
						case KeyEvent.KEYCODE_DPAD_RIGHT:
							edit.moveRight(event);
							break;
						case KeyEvent.KEYCODE_VOLUME_UP:
						case KeyEvent.KEYCODE_PAGE_UP:
							edit.pageUp(event);
							break;
						case KeyEvent.KEYCODE_VOLUME_DOWN:
						case KeyEvent.KEYCODE_PAGE_DOWN:
							edit.pageDown(event);
							break;
						case KeyEvent.KEYCODE_ENTER:
							edit.insertKeyText(event);
							break;
						case KeyEvent.KEYCODE_DEL:
							edit.onDeleteKey(event);
							break;
						case KeyEvent.KEYCODE_FORWARD_DEL:
							edit.deleteNext(event);
							break;
						case KeyEvent.KEYCODE_MOVE_HOME:
							edit.moveLineStart(event);
							break;
						case KeyEvent.KEYCODE_MOVE_END:
							edit.moveLineEnd(event);
							break;
						default:
							break;
					}
				}
				// Shortcuts are tried on every uncanceled key-down, even after the plain switch
				// acted; the boolean result is not used here.
				if (!event.isCanceled()
					&& handleModifierKeys(
                        event.isCtrlPressed(),
                        event.isAltPressed(),
                        event.isShiftPressed(),
                        keyCode));
				break;
			} default:
				break;
		}
	}

	/**
	 * Returns true when a combination was consumed. Ctrl+A selects from 0 to length, Ctrl+C and
	 * Ctrl+X need an existing selection, and Ctrl+Z and Ctrl+Y undo and redo. Ctrl with any other
	 * key falls through to the Shift checks.
	 */
	protected boolean handleModifierKeys(boolean ctrlPressed, boolean altPressed, boolean shiftPressed, int keyCode) {
		if (ctrlPressed) {
			if (keyCode == KeyEvent.KEYCODE_A) {
				edit.selectModel.setRange(0, edit.length());
				edit.postInvalidate();
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_C && edit.selectModel.hasSelection()) {
				try {
					edit.copy();
				} catch (Exception error) {
					// a failed copy still counts as handled
				}
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_X && edit.selectModel.hasSelection()) {
				edit.cut();
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_Z) {
				edit.undo();
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_Y) {
				edit.redo();
				return true;
			}
		}
		// Shift with an arrow, Home or End extends the selection. If nothing is selected, the
		// range is first collapsed to the cursor so it becomes the anchor, and then only the
		// moving end shifts.
		if (shiftPressed) {
			try {
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					if (!edit.selectModel.hasSelection()) {
						edit.selectModel.collapseTo(edit.cursorPos);
					}
					edit.selectModel.moveCursorLeft(1);
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					if (!edit.selectModel.hasSelection()) {
						edit.selectModel.collapseTo(edit.cursorPos);
					}
					edit.selectModel.moveCursorRight(1);
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (!edit.selectModel.hasSelection()) {
						edit.selectModel.collapseTo(edit.cursorPos);
					}
					edit.selectModel.moveCursorUp(1);
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (!edit.selectModel.hasSelection()) {
						edit.selectModel.collapseTo(edit.cursorPos);
					}
					edit.selectModel.moveCursorDown(1);
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_MOVE_HOME) {
					if (!edit.selectModel.hasSelection()) {
						edit.selectModel.collapseTo(edit.cursorPos);
					}
					edit.selectModel.selectToLineStart();
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_MOVE_END) {
					if (!edit.selectModel.hasSelection()) {
						edit.selectModel.collapseTo(edit.cursorPos);
					}
					edit.selectModel.selectToLineEnd();
					return true;
				}
			} finally {
				// Runs on every Shift press, including keys that match no branch and return false.
				edit.postInvalidate();
			}
		}
		return false;
	}

}
