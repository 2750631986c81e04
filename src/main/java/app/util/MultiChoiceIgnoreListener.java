/*
 * Multi-choice dialog listener whose onClick is empty, so toggling an item runs no app code.
 */
package app.util;

import android.content.DialogInterface;

import com.QR.QRDic.MainActivity;

public class MultiChoiceIgnoreListener implements DialogInterface.OnMultiChoiceClickListener {

    private final MainActivity activity;

    public MultiChoiceIgnoreListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    static MainActivity getActivity(MultiChoiceIgnoreListener listener)
    {
        return listener.activity;
    }

    /**
     * The item index and new checked state are both ignored.
     */
    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt, boolean paramBoolean)
    {

    }
}
