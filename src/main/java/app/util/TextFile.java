package app.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The dictionary file as the main screen shows it: its first line is the title, its second the
 * info. Both are null when the file or the line is missing.
 */
public class TextFile {
    protected String title;
    protected String info;

    public TextFile(String path) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader(path));
            try {
                title = strip(reader.readLine());
                info = strip(reader.readLine());
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected String strip(String line) {
        return line;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
