package app.util;

import android.content.DialogInterface;

import com.QR.QRDic.MainActivity;

public class DismissClickListener3 implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public DismissClickListener3(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    static MainActivity getActivity(DismissClickListener3 listener)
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
