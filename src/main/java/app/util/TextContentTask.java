package app.util;

import com.Beldarex.Doumsg.TextProcessor;

/**
 * Puts loaded text into the editor; posted to the UI thread by LoadFileTask.
 */
class TextContentTask implements Runnable {
    private final TextProcessor processor;
    private final String text;

    TextContentTask(TextProcessor processor, String text) {
        this.processor = processor;
        this.text = text;
    }

    @Override
    public void run() {
        processor.setTextContent(text);
    }
}
