package app.util;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.CoerceLuaToJava;

public final class LuaProxyHandler implements InvocationHandler {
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

        LuaValue lparaLuav[];
        LuaValue ret;
        int lengthParameter = args != null ? args.length : 0;
        // variable-arity method (modifier bit 0x80): spread the trailing array into separate arguments
        if ((method.getModifiers() & 0x80) != 0) {
            int nparas = lengthParameter - 1;
            Object argsvarg = args[nparas];
            int lengthvarg = Array.getLength(argsvarg);
            lparaLuav = new LuaValue[nparas + lengthvarg];
            for (int i = 0; i < nparas; i++)
                lparaLuav[i] = CoerceJavaToLua.coerce(args[i]);
            for (int i = 0; i < lengthvarg; i++)
                lparaLuav[i + nparas] = CoerceJavaToLua.coerce(Array.get(argsvarg, i));
        } else {
            // fixed parameters
            lparaLuav = new LuaValue[lengthParameter];
            for (int i = 0; i < lengthParameter; i++)
                lparaLuav[i] = CoerceJavaToLua.coerce(args[i]);
        }
        Varargs result = v.invoke(lparaLuav);

        // the first returned value is the result
        ret = result.arg1();

        Class<?> retType = method.getReturnType();
        return CoerceLuaToJava.coerce(ret, retType);
    }
}
