package com.QR.QRDic;

import android.app.Application;
import android.content.Context;

import java.io.File;

/**
 * The application: keeps its context and the base folder of all its files, set before the paths in
 * StringTable are first read.
 */
public class MyApplication extends Application
{
	public static Class appClass = MyApplication.class;
	public static String BASE;
	public static String learnWordsPath;
	private static Context context;

	public static Context getContext()
	{
		return context;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		context = getApplicationContext();
		File dir = getExternalFilesDir(null);
		if (dir == null)
		{
			dir = getFilesDir();
		}
		BASE = dir.getAbsolutePath() + File.separator;
		learnWordsPath = BASE;
	}
}
