/*
 * Checks ReflectionUtils lookups by class name string. getField and getMethod return the declared
 * member, or null when the class, the member name or the parameter types don't match. hasMethod
 * answers true or false under the same rules.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReflectionUtilsTest {

    @Test
    public void findsDeclaredMembersAndGivesNullOrFalseForMissingOnes() {
        assertEquals(int.class, ReflectionUtils.getField("app.util.Packet", "xorKey").getType());
        assertNull(ReflectionUtils.getField("app.util.Packet", "missing"));
        // The tests expect app.util.Missing to resolve to no class, which covers the
        // class-not-found path of every lookup.
        assertNull(ReflectionUtils.getField("app.util.Missing", "xorKey"));

        assertEquals("concatAll", ReflectionUtils.getMethod("app.util.StringUtils", "concatAll",
                new Class[]{String.class, String[].class}).getName());
        // concatAll takes a String and a String[], so an empty parameter list matches nothing.
        assertNull(ReflectionUtils.getMethod("app.util.StringUtils", "concatAll", new Class[0]));
        assertNull(ReflectionUtils.getMethod("app.util.Missing", "concatAll", new Class[0]));

        // A null parameter array matches a method without parameters, so charAt, which takes an
        // int, isn't found with null.
        assertTrue(ReflectionUtils.hasMethod("java.lang.String", "length", null));
        assertTrue(ReflectionUtils.hasMethod("java.lang.String", "charAt", new Class[]{int.class}));
        assertFalse(ReflectionUtils.hasMethod("java.lang.String", "charAt", null));
        assertFalse(ReflectionUtils.hasMethod("app.util.Missing", "length", null));
    }
}
