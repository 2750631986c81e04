/*
 * A click listener that dismisses its dialog on any button; the MainActivity it holds is read only
 * through the static getActivity accessor.
 */
package app.util;

import android.content.DialogInterface;

import com.QR.QRDic.MainActivity;

public class NoticeDismissListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public NoticeDismissListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    /**
     * Reads the stored activity of the given listener; passing null throws NullPointerException.
     */
    static MainActivity getActivity(NoticeDismissListener listener)
    {
        return listener.activity;
    }

    /**
     * The stored activity is unused here; any click only closes the dialog.
     */
    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.dismiss();
    }
}
