/*
 * Dialog button listener that closes the dialog it was clicked in; the stored MainActivity is not
 * used by onClick.
 */
package app.util;

import android.content.DialogInterface;

import com.QR.QRDic.MainActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public DialogDismissListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    static MainActivity getActivity(DialogDismissListener listener)
    {
        return listener.activity;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // paramInt is ignored, so every button wired to this listener just dismisses.
        paramDialogInterface.dismiss();
    }
}
