package app.util;

/**
 * The BeanShell script as the main screen shows it: its first two lines are comments holding the
 * title and the info.
 */
public class ScriptFile extends TextFile {

    public ScriptFile(String path) {
        super(path);
    }

    @Override
    protected String strip(String line) {
        if (line != null && line.startsWith("//")) {
            return line.substring(2).trim();
        }
        return line;
    }
}
