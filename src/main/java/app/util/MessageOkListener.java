/*
 * A dialog click listener that closes the dialog whichever button is pressed; it keeps a
 * MainActivity that only the static getActivity accessor reads.
 */
package app.util;

import android.content.DialogInterface;

import com.QR.QRDic.MainActivity;

public class MessageOkListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public MessageOkListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    /**
     * Static, so package code reaches the activity through a given listener; a null listener
     * throws NullPointerException.
     */
    static MainActivity getActivity(MessageOkListener listener)
    {
        return listener.activity;
    }

    /**
     * The stored activity is unused here; any button just closes the dialog.
     */
    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.dismiss();
    }
}
