/*
 * A listener for the script pack dialog's cancel button; it closes that dialog, and its stored
 * MainActivity is reachable only through getActivity.
 */
package app.util;

import android.content.DialogInterface;

import com.QR.QRDic.MainActivity;

public class ScriptPackCancelListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public ScriptPackCancelListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    /**
     * Gives package code the activity held by the listener; null throws NullPointerException.
     */
    static MainActivity getActivity(ScriptPackCancelListener listener)
    {
        return listener.activity;
    }

    /**
     * The stored activity is unused here; the click only closes the dialog.
     */
    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.dismiss();
    }
}
