/*
 * Keeps an ordered list of TextChunk edits and a running total of their inserted plus deleted
 * lengths. add either appends a chunk or folds it into the last one, extending an insertion
 * forward or a deletion backward, then drops the oldest chunks while the total exceeds LIMIT.
 * removeFirst and removeLast subtract a chunk's lengths again, so the total tracks the list. A
 * merge changes the stored last chunk in place, so any holder of that object sees the change.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the most recent text changes. A single inserted or deleted character
 * next to the previous change is merged into it when both are spaces only or
 * letters and digits only.
 */

public final class TextChunkBuffer {
	public static final Sentinel SENTINEL = new Sentinel();
	/**
	 * Bounds a single chunk's length, which clears the buffer when reached, and the running total,
	 * which evicts the oldest chunks when exceeded.
	 */
	public static final int LIMIT = Integer.MAX_VALUE;
	private final List chunks = new ArrayList();
	private int totalLength;

	/**
	 * Returns false on an empty list so that the trim loop in add stops instead of spinning.
	 */
	private final boolean removeFirst() {
		if (getSize() > 0) {
			TextChunk chunk = (TextChunk) chunks.get(0);
			chunks.remove(0);
			totalLength -= chunk.getInsertedText().length() + chunk.getDeletedText().length();
			return true;
		} else {
			return false;
		}
	}

	public final int getSize() {
		return chunks.size();
	}

	public final void removeAll() {
		totalLength = 0;
		chunks.clear();
	}

	public final boolean hasChunks() {
		boolean result;
		if (getSize() > 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	/**
	 * Throws IndexOutOfBoundsException on an empty buffer; check hasChunks first.
	 */
	public final TextChunk removeLast() {
		TextChunk chunk = (TextChunk) chunks.get(getSize() - 1);
		chunks.remove(getSize() - 1);
		totalLength -= chunk.getInsertedText().length() + chunk.getDeletedText().length();
		return chunk;
	}

	public final TextChunk get(int position) {
		return (TextChunk) chunks.get(position);
	}

	public final void add(TextChunk chunk) {
		int length = chunk.getInsertedText().length() + chunk.getDeletedText().length();
		// A chunk whose combined length reaches LIMIT is not stored, and it also wipes every
		// earlier chunk.
		if (length >= LIMIT) {
			removeAll();
		} else {
			TextChunk last;
			if (getSize() > 0) {
				last = (TextChunk) chunks.get(getSize() - 1);
				// Insertion merge: the new chunk inserts exactly one character and deletes
				// nothing, and the last chunk deleted nothing.
				if (chunk.getDeletedText().length() == 0 && chunk.getInsertedText().length() == 1 && last.getDeletedText().length() == 0) {
					// The character must land right after the last insertion; e.g. a last chunk
					// with "ab" at 4 accepts only a chunk starting at 6.
					if (last.getStart() + last.getInsertedText().length() != chunk.getStart()) {
						chunks.add(chunk);
					} else if (chunk.getInsertedText().charAt(0) == ' ') {
						String lastText = last.getInsertedText();

						if (lastText == null) {
							throw new NullPointerException(PermissionRequester.decode(new char[]{}, new char[]{}));
						}

						char[] chars = lastText.toCharArray();
						int index = 0;
						int count = chars.length;

						boolean allSpaces;
						while (true) {
							// An empty string passes this scan, so an empty last insertion accepts
							// either kind of character.
							if (index >= count) {
								allSpaces = true;
								break;
							}

							char c = chars[index];
							if (!(c == 32)) {
								allSpaces = false;
								break;
							}

							++index;
						}

						if (allSpaces) {
							last.setText (new StringBuffer().append(last.getInsertedText()).append(chunk.getInsertedText()).toString () );
						} else {
							chunks.add(chunk);
						}
					} else if (Character.isLetterOrDigit(chunk.getInsertedText().charAt(0))) {
						String lastText = last.getInsertedText();
						if (lastText == null) {
							throw new NullPointerException(PermissionRequester.decode(new char[]{}, new char[]{}));
						}

						char[] chars = lastText.toCharArray();
						int index = 0;
						int count = chars.length;

						boolean allLettersOrDigits;
						while (true) {
							if (index >= count) {
								allLettersOrDigits = true;
								break;
							}

							char c = chars[index];
							if (!Character.isLetterOrDigit(c)) {
								allLettersOrDigits = false;
								break;
							}

							++index;
						}

						if (allLettersOrDigits) {
							last.setText (new StringBuffer().append(last.getInsertedText()).append(chunk.getInsertedText()).toString ());
						} else {
							chunks.add(chunk);
						}
					} else {
						chunks.add(chunk);
					}
				} else if (chunk.getDeletedText().length() == 1 && chunk.getInsertedText().length() <= 0 && last.getInsertedText().length() <= 0) {
					// Only a deletion just before the last one joins; e.g. a last deletion at 5
					// accepts only a chunk at 4, while another deletion at 5 starts a new chunk.
					if (last.getStart() - 1 != chunk.getStart()) {
						chunks.add(chunk);
					} else if (chunk.getDeletedText().charAt(0) == ' ') {
						String lastDeleted = last.getDeletedText();
						if (lastDeleted == null) {
							throw new NullPointerException(PermissionRequester.decode(new char[]{}, new char[]{}));
						}

						char[] chars = lastDeleted.toCharArray();
						int index = 0;
						int count = chars.length;

						boolean allSpaces;
						while (true) {
							if (index >= count) {
								allSpaces = true;
								break;
							}

							char c = chars[index];
							if (!(c == 32)) {
								allSpaces = false;
								break;
							}

							++index;
						}

						if (allSpaces) {
							// Prepending keeps deleted in document order, and start moves back by
							// one to the removed space's position.
							last. setDeleted(new StringBuffer().append(chunk.getDeletedText()).append(last.getDeletedText()).toString ());
							int lastStart = last.getStart();
							int deletedLength = chunk.getDeletedText().length();
							last.setStart(lastStart - deletedLength);
						} else {
							chunks.add(chunk);
						}
					} else if (Character.isLetterOrDigit(chunk.getDeletedText().charAt(0))) {
						String lastDeleted = last.getDeletedText();

						if (lastDeleted == null) {
							throw new NullPointerException(PermissionRequester.decode(new char[]{}, new char[]{}));
						}

						char[] chars = lastDeleted.toCharArray();
						int index = 0;
						int count = chars.length;

						boolean allLettersOrDigits;
						while (true) {
							if (index >= count) {
								allLettersOrDigits = true;
								break;
							}

							char c = chars[index];
							if (!Character.isLetterOrDigit(c)) {
								allLettersOrDigits = false;
								break;
							}

							++index;
						}

						if (allLettersOrDigits) {
							// E.g. deleted "cd" at 5 plus "b" at 4 becomes "bcd" at 4 (5 - 1).
							last.setDeleted (new StringBuffer().append(chunk.getDeletedText()).append(last.getDeletedText()).toString () );
							int lastStart = last.getStart();
							int deletedLength = chunk.getDeletedText().length();
							last.setStart(lastStart - deletedLength);
						} else {
							chunks.add(chunk);
						}
					} else {
						chunks.add(chunk);
					}
				} else {
					// Any other edit shape, such as a replacement or a multi-character edit, stays
					// its own chunk.
					chunks.add(chunk);
				}
			} else {
				chunks.add(chunk);
			}

			// Counted whether the chunk was merged or appended, since a merge grows the last chunk
			// by exactly this length.
			totalLength += length;

			// Evicts the oldest chunks until the total fits; a false result from removeFirst ends
			// the loop once the list is empty.
			while (totalLength > LIMIT) {
				boolean removed = removeFirst();
				if (!removed) {
					break;
				}
			}
		}

	}
}
