package app.util;

import com.Beldarex.Doumsg.LineNumbersEditText;

public class TextSizeSyncTask implements Runnable {

    private final LineNumbersEditText text;

    public TextSizeSyncTask(LineNumbersEditText paramLineNumbersEditText)
    {
        text = paramLineNumbersEditText;
    }

    static LineNumbersEditText getEditText(TextSizeSyncTask task)
    {
        return task.text;
    }

    /**
     * Copies the edit text's current size to the line-number and content paints so all three match.
     */
    @Override
    public final void run()
    {
        LineNumbersEditText.getNumberPaint(text)
                .setTextSize(text.getTextSize());
        LineNumbersEditText.getContentPaint(text)
                .setTextSize(text.getTextSize());
    }
}
