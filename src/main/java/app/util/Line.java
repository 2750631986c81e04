package app.util;

/**
 * The start offset of one line in a LineTable.
 */
public final class Line {
	private int start;

	public Line(int start) {
		this.start = start;
	}

	public final int getStart() {
		return start;
	}

	public final void setStart(int start) {
		this.start = start;
	}
}
