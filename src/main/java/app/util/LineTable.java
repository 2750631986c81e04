/*
 * Keeps the start offset of each line in order, seeded with a line starting at 0 that clear
 * restores and remove never deletes. Edits insert lines with add, drop them with remove, and move
 * later starts with shiftFrom. findLine maps a character offset back to its line by binary search
 * over these starts.
 */
package app.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LineTable implements Iterable {
    private final List lines;

    public LineTable() {
        this.lines = new ArrayList();
        this.lines.add(new Line(0));
    }

    public final void add(int line, int start) {
        this.lines.add(line, new Line(start));
    }

    public final void clear() {
        this.lines.clear();
        this.lines.add(new Line(0));
    }

    public final int getLineCount() {
        return this.lines.size();
    }

    public Iterator iterator() {
        return this.lines.iterator();
    }

    public final void remove(int line) {
        if (line != 0) {
            this.lines.remove(line);
        }

    }

    public final void shiftFrom(int line, int delta) {
        if (line > 0 && line < this.getLineCount()) {
            while(line < this.getLineCount()) {
                int offset = this.getStart(line) + delta;
                if (line > 0 && offset <= 0) {
                    this.remove(line);
                    line += -1;
                } else {
                    ((Line)this.lines.get(line)).setStart(offset);
                }

                ++line;
            }
        }

    }

    public final int getStart(int line) {
        // Returns -1 past the last line.
        return line >= this.getLineCount() ? -1 : ((Line)this.lines.get(line)).getStart();
    }

    public final int findLine(int pos) {
        int min = 0;
        int max = this.getLineCount() - 1;

        while(true) {
            int mid;
            while(min < max) {
                mid = (min + max) / 2;
                if (pos < this.getStart(mid)) {
                    max = mid;
                } else {
                    if (pos <= this.getStart(mid) || pos < this.getStart(mid + 1)) {
                        return mid;
                    }

                    min = mid + 1;
                }
            }

            // If the search narrows to one index without returning, the last line is returned
            // regardless of min.
            mid = this.getLineCount() - 1;
            return mid;
        }
    }

    public final Line getLine(int line) {
        // An out-of-range index yields a new Line at 0 that is not stored in the table.
        return line > -1 && line < this.getLineCount() ? (Line)this.lines.get(line) : new Line(0);
    }
}
