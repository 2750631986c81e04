/*
 * Records one text edit as the inserted text, the deleted text and the start offset where the edit
 * applies. TextChunkBuffer reads these values and changes text, deleted and start in place when it
 * merges adjacent edits. Several accessors return the same field under two names, and both copy
 * methods build a new instance.
 */
package app.util;

public final class TextChunk {
	private String text;
	private String deleted;
	private int start;

	public final String getDeleted() {
		return deleted;
	}

	public final int getStartPos() {
		return start;
	}

	public final String getText() {
		return text;
	}

	public final void setText(String text) {
		this.text = text;
	}

	public TextChunk(String text, String deleted, int start) {
		this.text = text;
		this.deleted = deleted;
		this.start = start;
	}

	public final String getInsertedText() {
		return text;
	}

	public final void setDeleted(String deleted) {
		this.deleted = deleted;
	}

	public final String getDeletedText() {
		return deleted;
	}

	public final void setStart(int start) {
		this.start = start;
	}

	public final int getStart() {
		return start;
	}

	public final TextChunk copy(String text, String deleted, int start) {
		return new TextChunk(text, deleted, start);
	}

	@Override
	public String toString() {
		// Joins text, deleted and start in that order, each preceded by a string from decode, with
		// one more decode string at the end.
		return new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(PermissionRequester.decode(new char[]{}, new char[]{})).append(text).toString()).append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(deleted).toString()).append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(start).toString()).append(PermissionRequester.decode(new char[]{}, new char[0])).toString();
	}

	@Override
	public int hashCode() {
		String value = text;
		int textHash;
		if (value != null) {
			textHash = value.hashCode();
		} else {
			textHash = 0;
		}

		value = deleted;
		int deletedHash;
		if (value != null) {
			deletedHash = value.hashCode();
		} else {
			deletedHash = 0;
		}

		// A null text or deleted hashes to 0; e.g. text "a" (97), deleted "" (0) and start 2 give
		// (97*31+0)*31+2 = 93219.
		return (textHash * 31 + deletedHash) * 31 + start;
	}

	@Override
	public boolean equals(Object other) {
		boolean result;
		if (this != other) {
			// When other is a different TextChunk, this chunk's text and deleted must be non-null,
			// or the comparison throws NullPointerException.
			if (other instanceof TextChunk && text.equals(((TextChunk) other).text) && deleted.equals(((TextChunk) other).deleted) && start == ((TextChunk) other).start) {
				result = true;
			} else {
				result = false;
			}
		} else {
			result = true;
		}

		return result;
	}

	/**
	 * Copies <code>chunk</code>, taking each value from <code>chunk</code>
	 * instead of the argument when its bit (1, 2, 4) is set in
	 * <code>mask</code>.
	 */
	public static TextChunk copy(TextChunk chunk, String text, String deleted, int start, int mask, Object marker) {
		// E.g. mask 5 (1|4) keeps chunk's text and start and takes deleted from the argument.
		if ((mask & 1) != 0) {
			text = chunk.text;
		}

		if ((mask & 2) != 0) {
			deleted = chunk.deleted;
		}

		if ((mask & 4) != 0) {
			start = chunk.start;
		}

		return chunk.copy(text, deleted, start);
	}
}
