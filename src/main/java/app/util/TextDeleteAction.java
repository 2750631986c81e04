/*
 * One deleted run of text in a FastEdit, kept as its start offset and the removed string; undo
 * inserts it back, redo removes it again, and merge joins adjacent deletions into one step.
 */
package app.util;

import jx.ym.fastedit.FastEdit;

public class TextDeleteAction implements UndoableAction {
	FastEdit edit;
	int start;
	String text;
	
	public TextDeleteAction(FastEdit edit, int start, String text) {
		this.edit = edit;
		this.start = start;
		this.text = text;
	}

	@Override
	public void redo() {
		// The edit runs between suspendUndo and resumeUndo, so replaying it takes place with undo
		// recording suspended.
		edit.suspendUndo();
		edit.deleteRange(start, start + text.length());
		edit.setCursorPos(start);
		edit.resumeUndo();
	}

	@Override
	public void undo() {
		edit.suspendUndo();
		edit.insertAt(start, text);
		// After undo the cursor sits just past the restored text.
		edit.setCursorPos(start + text.length());
		edit.resumeUndo();
	}

	@Override
	public boolean merge(UndoableAction other) {
		if(other instanceof TextDeleteAction){
			if(((TextDeleteAction) other).text.contains(PermissionRequester.decode(new char[]{}, new char[0])))
				return false;
			if(((TextDeleteAction) other).text.contains(PermissionRequester.decode(new char[]{}, new char[0])))
				return false;
			// Merges only when the other deletion ends exactly where this one starts; for example
			// this removed "c" at 2 and the other "b" at 1: 1 + 1 == 2, so start becomes 1 and
			// text "bc".
			if(((TextDeleteAction) other).start + ((TextDeleteAction) other).text.length() == this.start) {
				this.start = ((TextDeleteAction) other).start;
				this.text = ((TextDeleteAction) other).text + this.text;
				return true;
			}
		}
		return false;
	}

}
