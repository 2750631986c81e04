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
	public void undo() {
		edit.beginEdit();
		edit.delete(start, start + text.length());
		edit.setCursorPos(start);
		edit.endEdit();
	}

	@Override
	public void redo() {
		edit.beginEdit();
		edit.insert(start, text);
		edit.setCursorPos(start + text.length());
		edit.endEdit();
	}

	@Override
	public boolean merge(UndoableAction other) {
		if(other instanceof TextEditCommand){
			if(((TextEditCommand) other).text.contains(StringDecoder.decode(new char[]{}, new char[0])))
				return false;
			if(((TextEditCommand) other).text.contains(StringDecoder.decode(new char[]{}, new char[0])))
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
