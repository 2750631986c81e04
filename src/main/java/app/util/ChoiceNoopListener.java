/*
 * Multi-choice dialog listener that keeps a MainActivity reference but takes no action when an
 * item is checked or unchecked.
 */
package app.util;

import android.content.DialogInterface;

import com.QR.QRDic.MainActivity;

public class ChoiceNoopListener implements DialogInterface.OnMultiChoiceClickListener {

    private final MainActivity activity;

    public ChoiceNoopListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    /**
     * Static accessor returning the activity passed to the constructor.
     */
    static MainActivity getActivity(ChoiceNoopListener listener)
    {
        return listener.activity;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt, boolean paramBoolean)
    {

    }
}
