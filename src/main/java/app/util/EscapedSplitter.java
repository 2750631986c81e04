package app.util;

import java.util.ArrayList;
import java.util.List;

public class EscapedSplitter {
    // Collects the texts enclosed between pairs of separator chars; a backslash escapes the next char
    public static List<String> split(char[] s, char separator) {
        List<String> result = new ArrayList<>();
        int i = 0;
        while (i < s.length) {
            char c = s[i];
            if (c == '\\') {
                // escaped char outside a value: skip it
                if (i + 1 >= s.length) {
                    return result;
                }
                i += 2;
                continue;
            }
            if (c == separator) {
                // A separator in the last position cannot open a value. Two adjacent separators
                // yield an empty string.
                if (i + 1 >= s.length) {
                    return result;
                }
                StringBuilder tmpValue = new StringBuilder();
                int lastIndex = i + 1;
                while (lastIndex < s.length) {
                    char lastC = s[lastIndex];
                    if (lastC == separator) {
                        result.add(tmpValue.toString());
                        break;
                    }
                    // the backslash itself is kept along with the escaped char
                    tmpValue.append(lastC);
                    if (lastC == '\\') {
                        if (lastIndex + 1 >= s.length) {
                            break;
                        }
                        tmpValue.append(s[lastIndex + 1]);
                        lastIndex += 2;
                    } else {
                        lastIndex++;
                    }
                }
                // an unterminated value is dropped
                i = lastIndex + 1;
                continue;
            }
            i++;
        }
        return result;
    }
}
