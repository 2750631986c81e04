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
	private void inputChar(char c) {
		if (c == '\t') {
			input(StringDecoder.decode(new char[]{'t', 't'}, new char[]{}));
		} else {
			edit.insertChar(c);
		}
	}
	public void handleKeyEvent(KeyEvent event) {
		int action = event.getAction();

		switch (action) {
			case KeyEvent.ACTION_DOWN: {
				int keyCode = event.getKeyCode();

				int unicode = event.getUnicodeChar();
				if (unicode != 0)
					inputChar((char)unicode);

				boolean eventHandled = event.isCanceled();
				if (!eventHandled
					&& !event.isCtrlPressed()
					&& !event.isAltPressed()
					&& !event.isShiftPressed()) {
					switch (keyCode) {
						case KeyEvent.KEYCODE_DPAD_UP:
							edit.handleUpKey(event);
							break;
						case KeyEvent.KEYCODE_DPAD_DOWN:
							edit.handleDownKey(event);
							break;
						case KeyEvent.KEYCODE_DPAD_LEFT:
							edit.handleLeftKey(event);
							break;
						case KeyEvent.KEYCODE_DPAD_RIGHT:
							edit.handleRightKey(event);
							break;
						case KeyEvent.KEYCODE_VOLUME_UP:
						case KeyEvent.KEYCODE_PAGE_UP:
							edit.handlePageUpKey(event);
							break;
						case KeyEvent.KEYCODE_VOLUME_DOWN:
						case KeyEvent.KEYCODE_PAGE_DOWN:
							edit.handlePageDownKey(event);
							break;
						case KeyEvent.KEYCODE_TAB:
							input(StringDecoder.decode(new char[]{'t', 't'}, new char[]{}));
							break;
						case KeyEvent.KEYCODE_SPACE:
							inputChar(' ');
							break;
						case KeyEvent.KEYCODE_ENTER:
							edit.handleEnterKey(event);
							break;
						case KeyEvent.KEYCODE_DEL:
							edit.handleDeleteKey(event);
							break;
						case KeyEvent.KEYCODE_FORWARD_DEL:
							edit.handleForwardDeleteKey(event);
							break;
						case KeyEvent.KEYCODE_MOVE_HOME:
							edit.handleHomeKey(event);
							break;
						case KeyEvent.KEYCODE_MOVE_END:
							edit.handleEndKey(event);
							break;
						default:
							break;
					}
				}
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

	protected boolean handleModifierKeys(boolean ctrlPressed, boolean altPressed, boolean shiftPressed, int keyCode) {
		if (ctrlPressed) {
			if (keyCode == KeyEvent.KEYCODE_A) {
				edit.selection.setRange(0, edit.length());
				edit.postInvalidate();
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_C && edit.selection.startIfRanged()) {
				try {
					edit.copySelection();
				} catch (Exception error) {
					// a failed copy still counts as handled
				}
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_X && edit.selection.startIfRanged()) {
				edit.cutSelection();
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_Z) {
				edit.undo();
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_Y) {
				edit.redo();
				return true;
			}
		}
		if (shiftPressed) {
			try {
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					if (!edit.selection.startIfRanged()) {
						edit.selection.collapseTo(edit.cursorPosition);
					}
					edit.selection.moveCursorLeft(1);
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					if (!edit.selection.startIfRanged()) {
						edit.selection.collapseTo(edit.cursorPosition);
					}
					edit.selection.moveCursorRight(1);
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					if (!edit.selection.startIfRanged()) {
						edit.selection.collapseTo(edit.cursorPosition);
					}
					edit.selection.moveCursorUp(1);
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (!edit.selection.startIfRanged()) {
						edit.selection.collapseTo(edit.cursorPosition);
					}
					edit.selection.moveCursorDown(1);
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_MOVE_HOME) {
					if (!edit.selection.startIfRanged()) {
						edit.selection.collapseTo(edit.cursorPosition);
					}
					edit.selection.selectToLineStart();
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_MOVE_END) {
					if (!edit.selection.startIfRanged()) {
						edit.selection.collapseTo(edit.cursorPosition);
					}
					edit.selection.selectToLineEnd();
					return true;
				}
			} finally {
				edit.postInvalidate();
			}
		}
		return false;
	}

}
