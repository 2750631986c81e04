package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.QR.QRDic.MyApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * Copies the content behind a Uri to a working file, then either unzips it (when it is a zip) into
 * the target's folder or copies it over the target path, reporting start and finish through the handler.
 */
public class ImportTask implements Runnable
{
	public static final int MSG_START = 0;

	private Handler handler;
	private Uri uri;
	private Context context;

	public ImportTask(Handler handler, android.content.Context ctx, Uri uri)
	{
		this.handler = handler;
		this.context = ctx;
		this.uri = uri;
	}

	@Override
	public void run()
	{
		// Message 0 (MSG_START) is sent before any file work. Message 1 reports the end: done after
		// the done flag is written, or failed without it.
		String tag = PermissionRequester.decode(new char[]{0x5ba8, 0x4e79, 0x7a59, 0x3056, 0x3056}, new char[]{0x5164, 0x8bf4, 0x540b, 0x3005});
		sendMessage(0, tag);
		Context appContext = MyApplication.getContext();
		String prefsName = PermissionRequester.decode(new char[]{0x17, 0x3a, 0x3d}, new char[]{0x6e, 0x65, 0x62});
		PrefsStore store = new PrefsStore(appContext, prefsName);
		String expected = PermissionRequester.decode(new char[]{0x30, 0x37}, new char[]{0x68});
		String key = PermissionRequester.decode(new char[]{0x39, 0x27, 0x3d, 0x3d, 0x3c, 0x35, 0x20, 0x24}, new char[]{0x6e, 0x6b, 0x74, 0x62, 0x7c, 0x65, 0x74, 0x6a});
		// This is decoded from the same arrays as expected, so a missing key selects the first
		// branch.
		String defValue = PermissionRequester.decode(new char[]{0x30, 0x37}, new char[]{0x68});
		// A stored value that is not a String makes the cast below throw ClassCastException.
		Object value = store.get(key, defValue);
		// the stored preference decides which source/target pair is used
		boolean matchDialog = expected.equals((String) value);

		boolean done;
		if (matchDialog)
		{
			File fileSrc = new File(StringTable.TEMP_PATH);
			fileSrc.getParentFile().mkdirs();
			done = copyUriToFile(this.context, this.uri, fileSrc);
			if (done && ZipFileChecker.check(fileSrc))
			{
				String password = PermissionRequester.decode(new char[0], new char[0]);
				// SECONDARY_PATH needs a parent directory; otherwise getParentFile returns null
				// and the next line throws.
				File dir = new File(StringTable.SECONDARY_PATH).getParentFile();
				String dstDir = dir.getAbsolutePath();
				done = ZipUtils.unzip(fileSrc, password, dstDir);
			}
			else if (done)
			{
				// Reads TEMP_PATH again, the same file that copyUriToFile just filled.
				done = copyFile(new File(StringTable.TEMP_PATH), new File(StringTable.SECONDARY_PATH));
			}
		}
		else
		{
			File fileSrc = new File(StringTable.SOURCE_PATH);
			fileSrc.getParentFile().mkdirs();
			done = copyUriToFile(this.context, this.uri, fileSrc);
			if (done && ZipFileChecker.check(fileSrc))
			{
				String password = PermissionRequester.decode(new char[0], new char[0]);
				File dir = new File(StringTable.PRIMARY_PATH).getParentFile();
				String dstDir = dir.getAbsolutePath();
				done = ZipUtils.unzip(fileSrc, password, dstDir);
			}
			else if (done)
			{
				done = copyFile(new File(StringTable.SOURCE_PATH), new File(StringTable.PRIMARY_PATH));
			}
		}

		// A failed copy sets no flag and reports the failure as message 1.
		if (!done)
		{
			sendMessage(1, PermissionRequester.decode(new char[]{0x5ba8, 0x5965}, new char[]{0x5164, 0x8d26}));
			return;
		}
		String doneKey = PermissionRequester.decode(new char[]{0x27, 0x21, 0x2c, 0x3a, 0x27}, new char[]{0x69, 0x62, 0x6c, 0x65, 0x61});
		store.put(doneKey, new Boolean(true));
		tag = PermissionRequester.decode(new char[]{0x5ba8, 0x5bd8}, new char[]{0x5164, 0x6213});
		sendMessage(1, tag);
	}
	
	/**
	 * Closes both streams, including the caller's, and returns the number of bytes copied as an
	 * int.
	 */
	public int copyStream(InputStream in, OutputStream os) throws IOException
	{
		byte[] buffer = new byte[2048];
		int count = 0;
		int n1 = 0;

		BufferedInputStream bin = new BufferedInputStream(in, 2048);
		BufferedOutputStream bos = new BufferedOutputStream(os, 2048);
		try
		{
			while ((n1 = bin.read(buffer, 0, 2048)) != -1)
			{
				bos.write(buffer, 0, n1);
				count += n1;
			}
			// Flushing inside try lets a write error propagate, since errors from close below are
			// ignored.
			bos.flush();
		}
		finally
		{
			try
			{
				bos.close();
			}
			catch (IOException io)
			{
			}
			try
			{
				bin.close();
			}
			catch (IOException io)
			{
			}
		}
		return count;
	}

	public void sendMessage(int id, Object obj)
	{
		Message msg = this.handler.obtainMessage(id, obj);
		msg.sendToTarget();
	}

	/**
	 * A null stream from the resolver leaves dst untouched. Exceptions are printed and may leave
	 * dst partly written. Returns whether the content was copied.
	 */
	public boolean copyUriToFile(Context act, Uri uri, File dst)
	{
		try
		{
			ContentResolver cr = act.getContentResolver();
			InputStream is = cr.openInputStream(uri);
			if (is != null)
			{
				FileOutputStream fos;
				try
				{
					fos = new FileOutputStream(dst);
				}
				catch (IOException e)
				{
					is.close();
					throw e;
				}
				copyStream(is, fos);
				is.close();
				fos.close();
				return true;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Makes one transferTo call for the source's full size from offset 0. IOExceptions are
	 * printed, not thrown; returns whether the copy was made.
	 */
	public static boolean copyFile(File src, File dst)
	{
		FileInputStream fis = null;
		FileOutputStream fos = null;
		FileChannel fcin = null, fcout = null;
		long position = 0, iSize = 0;

		try
		{
			fis = new FileInputStream(src);
			fos = new FileOutputStream(dst);
			fcin = fis.getChannel();
			fcout = fos.getChannel();
			iSize = fcin.size();
			fcin.transferTo(position, iSize, fcout);
			return true;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return false;
		}
		finally
		{
			try
			{
				if (fis != null)
				{
					fis.close();
				}
				if (fcin != null)
				{
					fcin.close();
				}
				if (fos != null)
				{
					fos.close();
				}
				if (fcout != null)
				{
					fcout.close();
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

}
