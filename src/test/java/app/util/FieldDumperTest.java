package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FieldDumperTest {
    // the line end both dumpers put after each field, as the code builds it
    static final String END = PermissionRequester.decode(new char[]{'^'}, new char[0]);

    static class Sample {
        static int skipped = 1;
        String name = "n";
        Object empty;
    }

    @Test
    public void dumpsEachInstanceFieldWithNullAsEmpty() {
        String expected = "name" + "n" + END + "empty" + END;
        assertEquals(expected, FieldDumper.toString(new Sample()));
        assertEquals(expected, BufferedFieldDumper.toString(new Sample()));
    }
}
