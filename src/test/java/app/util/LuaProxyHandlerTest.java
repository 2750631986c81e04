/*
 * Builds a Java dynamic proxy whose calls LuaProxyHandler routes to the luaj function of the same
 * name in a Lua table. It checks argument passing, how a Java varargs array reaches Lua, and what
 * comes back for methods that have no matching function.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.JsePlatform;

public class LuaProxyHandlerTest {

    public interface Calculator {
        int add(int a, int b);

        String join(String first, String... rest);

        Object missing();

        int missingCount();
    }

    @Test
    public void callsTheLuaFunctionOfTheSameName() {
        // The chunk returns a table holding add and join; join concatenates all its arguments with
        // '-', so the results show whether the String... rest array is spread into separate Lua
        // arguments.
        LuaValue table = JsePlatform.standardGlobals().load(
                "return { add = function(a, b) return a + b end,"
                        + " join = function(...) return table.concat({...}, '-') end }").call();
        Calculator calculator = (Calculator) Proxy.newProxyInstance(Calculator.class.getClassLoader(),
                new Class[]{Calculator.class}, new LuaProxyHandler(table));
        assertEquals(5, calculator.add(2, 3));
        assertEquals("a-b-c", calculator.join("a", "b", "c"));
        assertEquals("a", calculator.join("a"));
        // The table has no missing or missingCount entry: an Object result comes back null and an
        // int result 0.
        assertNull(calculator.missing());
        assertEquals(0, calculator.missingCount());
    }
}
