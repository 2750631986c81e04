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
     * Copies the edit text's current size to the line-number and content views so all three match.
     */
    @Override
    public final void run()
    {
        LineNumbersEditText.getLineNumberView(text)
                .setTextSize(text.getTextSize());
        LineNumbersEditText.getContentView(text)
                .setTextSize(text.getTextSize());
    }
}
