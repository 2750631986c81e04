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
		edit.beginEdit();
		edit.insertTextAt(pos, text);
		edit.endEdit();
	}

	@Override
	public void undo() {
		edit.beginEdit();
		edit.deleteRange(pos, pos + text.length());
		edit.endEdit();
	}

	@Override
	public boolean merge(UndoableAction otherAction) {
		if (!(otherAction instanceof TextInsertAction)) {
			return false;
		}
		else if (((TextInsertAction)otherAction).text.contains(StringDecoder.decode(new char[]{}, new char[0]))) {
			return false;
		}
		else if (((TextInsertAction)otherAction).text.contains(StringDecoder.decode(new char[]{}, new char[0]))) {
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
