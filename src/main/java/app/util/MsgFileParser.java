package app.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the text dictionary: its first line is the title, its second the info. In the plain form
 * each further non-empty line is an entry; in the encrypted form the separator line follows the
 * info and the rest is the hex cipher text of the entries. ConfigLoaderTask fills the entries.
 */
public class MsgFileParser {
    Context context;
    String payload;
    String keyHead;
    String keyTail;
    String separator;
    String text;
    String[] entries;

    public MsgFileParser(Context ctx) {
        context = ctx;
        keyHead = PermissionRequester.decode(new char[]{0x63, 0x66, 0x6d, 0x60, 0x17, 0x12, 0x67, 0x61}, new char[]{0x45, 0x46, 0x44, 0x36, 0x3f, 0x3b, 0x35, 0x4d});
        keyTail = PermissionRequester.decode(new char[]{0x11, 0x64, 0x6d, 0x63, 0x61, 0x15, 0x67, 0x10}, new char[]{0x30, 0x37, 0x47, 0x44, 0x3b, 0x4d, 0x3b, 0x37});
        separator = PermissionRequester.decode(new char[]{0x5e, 0x69, 0x3a, 0x26, 0x24, 0x31, 0x69, 0x5e}, new char[]{0x3c, 0x66, 0x66, 0x7e, 0x7d, 0x6f, 0x30});
        text = PermissionRequester.decode(new char[]{0x20, 0x2c, 0x79, 0x3d, 0x20, 0x3b, 0x35, 0x2d}, new char[]{0x64, 0x77, 0x61, 0x64, 0x60, 0x65, 0x7f});
    }

    // The entries of the dictionary at path, plain or encrypted; null when it can't be read
    public String[] parse(String path) {
        List items = new ArrayList();
        StringBuffer buffer = new StringBuffer();
        int headerLength = -1;
        try {
            BufferedReader reader = new BufferedReader(new FileReader(path));
            try {
                String line;
                for (int index = 0; (line = reader.readLine()) != null; index++) {
                    buffer.append(line).append('\n');
                    if (index == 1) {
                        headerLength = buffer.length() - 1;
                    } else if (index > 1 && line.trim().length() > 0) {
                        items.add(line);
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        payload = buffer.toString();
        boolean encrypted = headerLength >= 0 && payload.startsWith(separator, headerLength);
        entries = null;
        Thread loader = new Thread(new ConfigLoaderTask(this, encrypted, items, separator, text));
        loader.start();
        try {
            loader.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return entries;
    }
}
