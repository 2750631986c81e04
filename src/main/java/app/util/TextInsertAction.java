/*
 * Undo record for one insertion into a FastEdit. It can absorb later adjacent insertions, so a run
 * of typing undoes as one step.
 */
package app.util;

import jx.ym.fastedit.FastEdit;

public class TextInsertAction implements UndoableAction {
	FastEdit edit;
	int pos;
	String text;

	public TextInsertAction(FastEdit edit, int pos, String text) {
		this.edit = edit;
		this.pos = pos;
		this.text = text;
	}

	@Override
	public void redo() {
		// Undo recording is suspended while replaying, so undo and redo push no records of their
		// own.
		edit.suspendUndo();
		edit.insertAt(pos, text);
		edit.resumeUndo();
	}

	@Override
	public void undo() {
		edit.suspendUndo();
		edit.deleteRange(pos, pos + text.length());
		edit.resumeUndo();
	}

	@Override
	public boolean merge(UndoableAction otherAction) {
		if (!(otherAction instanceof TextInsertAction)) {
			return false;
		}
		else if (((TextInsertAction)otherAction).text.contains(PermissionRequester.decode(new char[]{}, new char[0]))) {
			return false;
		}
		else if (((TextInsertAction)otherAction).text.contains(PermissionRequester.decode(new char[]{}, new char[0]))) {
			return false;
		}
		else if (((TextInsertAction)otherAction).pos != pos + text.length()) {
			return false;
		}
		else {
			text = new StringBuffer().append(text).append(((TextInsertAction)otherAction).text).toString();

			return true;
		}
	}

}
