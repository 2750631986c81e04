package app.util;

import jx.ym.fastedit.FastEdit;

public class TextEditCommand implements UndoableAction {
	FastEdit edit;
	int start;
	String text;
	
	public TextEditCommand(FastEdit edit, int start, String text) {
		this.edit = edit;
		this.start = start;
		this.text = text;
	}

	@Override
	public void redo() {
		edit.suspendUndo();
		edit.deleteRange(start, start + text.length());
		edit.setCursorPos(start);
		edit.resumeUndo();
	}

	@Override
	public void undo() {
		edit.suspendUndo();
		edit.insertAt(start, text);
		edit.setCursorPos(start + text.length());
		edit.resumeUndo();
	}

	@Override
	public boolean merge(UndoableAction other) {
		if(other instanceof TextEditCommand){
			if(((TextEditCommand) other).text.contains(PermissionRequester.decode(new char[]{}, new char[0])))
				return false;
			if(((TextEditCommand) other).text.contains(PermissionRequester.decode(new char[]{}, new char[0])))
				return false;
			if(((TextEditCommand) other).start + ((TextEditCommand) other).text.length() == this.start) {
				this.start = ((TextEditCommand) other).start;
				this.text = ((TextEditCommand) other).text + this.text;
				return true;
			}
		}
		return false;
	}

}
