/*
 * Exercises JsonValue on object text, array text and text that parses as neither. put, get, remove
 * and length address object members by key and array elements by a numeric string index.
 * Unparsable text leaves value null, so every call on it changes nothing and returns null or zero.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonValueTest {

    @Test
    public void objectsAndArraysAreReadAndChangedByKeyOrIndex() throws Exception {
        JsonValue object = new JsonValue("{\"a\":1}");
        object.put("b", "two");
        assertEquals(2, object.length());
        assertEquals("two", object.get("b"));
        object.remove("a");
        assertEquals("{\"b\":\"two\"}", object.value.toString());

        // Trace: [1,2] gains "x" at the end, giving [1,2,"x"]; put("0","y") overwrites index 0,
        // giving ["y",2,"x"]; remove("1") drops the 2, so index 1 then holds "x".
        JsonValue array = new JsonValue("[1,2]");
        array.put("x");
        array.put("0", "y");
        array.remove("1");
        assertEquals("[\"y\",\"x\"]", array.value.toString());
        assertEquals("x", array.get("1"));
    }

    @Test
    public void textThatIsNeitherHoldsNothing() throws Exception {
        JsonValue none = new JsonValue("not json");
        none.put("a");
        none.put("a", 1);
        none.remove("a");
        assertNull(none.value);
        assertNull(none.get("a"));
        assertEquals(0, none.length());
    }
}
