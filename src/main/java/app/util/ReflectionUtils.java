/*
 * Looks up fields and methods by class name through reflection. When a lookup fails it prints the
 * stack trace and returns null or false instead of throwing. getField and getMethod search
 * declared members only, so they find non-public members but not inherited ones. hasMethod uses
 * getMethod, which sees public members, including inherited ones.
 */
package app.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtils {

	private static final String TAG = "ReflectionUtils";
	
	/**
	 * Returns null when the class cannot be loaded or declares no field of that name.
	 */
	public static Field getField(String className,String fieldName){
		Field f;
		try {
			f = Class.forName(className).getDeclaredField(fieldName);
		} catch (SecurityException e) {
			f = null;
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			f = null;
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			f = null;
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			f = null;
			e.printStackTrace();
		}
		return f;
	}

	/**
	 * argsClass must match the declared parameter types exactly, or null is returned.
	 */
	public static Method getMethod(String className,String methodName,Class[] argsClass) {
		Method method = null;
		try {
			method = Class.forName(className).getDeclaredMethod(methodName, argsClass);
		} catch (SecurityException e) {
			method = null;
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			method = null;
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			method = null;
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			method = null;
			e.printStackTrace();
		}
		return method;
	}
	
 	/**
 	 * A null argsClass checks for a public method that takes no arguments.
 	 */
 	public static boolean hasMethod(String className, String methodName, Class[] argsClass) {		
		try {
			Class<?> cs = Class.forName(className);					
			if(argsClass != null){
				cs.getMethod(methodName, argsClass);	
			}else{
				cs.getMethod(methodName);
			}		
		} catch (SecurityException e) {
			e.printStackTrace();
			return false;
		} catch (NoSuchMethodException e) {			
			e.printStackTrace();
			return false;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return false;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
