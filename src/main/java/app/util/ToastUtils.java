package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class ToastUtils{
	private static Toast toast = null;

	/**
	 * Shows the text of the given string resource; duration is not used.
	 */
	public static void showToast(Context context, int resId, int duration) {   
		CharSequence text=null;
		Resources res=null;
		res = context.getResources();
		text= res.getText(resId);
		showToast(context, text.toString(), duration);
	}
	
	/**
	 * Shows the text in a single reused short toast; duration is not used.
	 */
	public static void showToast(Context context, String text, int duration) {
	    if(toast == null){
	         toast = Toast.makeText(context, text,Toast.LENGTH_SHORT);
	         toast.setText(text);
	    }else{
	         toast.setText(text);
	    }
	    toast.show();
	}
	
}
