/*
 * Lets a Lua value stand in for a Java interface. As a java.lang.reflect.Proxy handler, each call
 * looks up the entry named after the method, converts the Java arguments to Lua, calls it and
 * converts the first result to the method's return type.
 */
package app.util;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.CoerceLuaToJava;

public final class LuaProxyHandler implements InvocationHandler {
    /**
     * Searched by method name on every call with no caching, so later changes to its entries take
     * effect at once.
     */
    private final LuaValue target;

    public LuaProxyHandler(LuaValue lv) {
        target = lv;
    }

    @Override
	public Object invoke(Object proxy, Method method, Object[] args) {
        String key = method.getName();
        LuaValue v = target.get(key);
        if (v.isnil()) {
            // nil as the return type: null, or zero or false for a primitive
            return CoerceLuaToJava.coerce(v, method.getReturnType());
        }

        LuaValue luaArgs[];
        LuaValue ret;
        // A proxy passes null args when the method has no parameters, hence the zero count.
        int argCount = args != null ? args.length : 0;
        // variable-arity method (modifier bit 0x80): spread the trailing array into separate arguments
        if ((method.getModifiers() & 0x80) != 0) {
            // Example: f(String, Object...) called as f("a", 1, 2) arrives with args of length 2,
            // giving fixedCount 1, varargCount 2 and three Lua arguments.
            int fixedCount = argCount - 1;
            Object varargArray = args[fixedCount];
            int varargCount = Array.getLength(varargArray);
            luaArgs = new LuaValue[fixedCount + varargCount];
            for (int i = 0; i < fixedCount; i++)
                luaArgs[i] = CoerceJavaToLua.coerce(args[i]);
            for (int i = 0; i < varargCount; i++)
                luaArgs[i + fixedCount] = CoerceJavaToLua.coerce(Array.get(varargArray, i));
        } else {
            // fixed parameters
            luaArgs = new LuaValue[argCount];
            for (int i = 0; i < argCount; i++)
                luaArgs[i] = CoerceJavaToLua.coerce(args[i]);
        }
        Varargs result = v.invoke(luaArgs);

        // the first returned value is the result
        ret = result.arg1();

        Class<?> retType = method.getReturnType();
        return CoerceLuaToJava.coerce(ret, retType);
    }
}
