package app.util;

import android.content.DialogInterface;
import android.os.Handler;

import com.QR.QRDic.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class SelectionConfirmListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;
    private final String[] names;
    private final boolean[] checked;

    /**
     * The arrays are kept as passed, not copied, so checked is read as it stands at click time.
     */
    public SelectionConfirmListener(MainActivity paramMainActivity, String[] paramArrayOfString, boolean[] paramArrayOfBoolean)
    {
        activity = paramMainActivity;
        names = paramArrayOfString;
        checked = paramArrayOfBoolean;
    }

    static MainActivity getActivity(SelectionConfirmListener listener)
    {
        return listener.activity;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // Maps each name to its checked flag; a repeated name keeps its last flag, since put
        // overwrites.
        Map<String, Boolean> paramDicSelects = new HashMap();
        for (int i = 0; i < names.length; i++) {
            String dic = names[i];
            // names without a matching entry in checked count as unchecked
            boolean k = checked.length > i ? checked[i] : false;
            paramDicSelects.put(dic, new Boolean(k));
        }
        Handler localHandler = activity.handler;
        // The packing runs on a new thread with the activity's handler, so this click returns at
        // once.
        Runnable packTask = new PackTask(localHandler, paramDicSelects);
        Thread localThread = new Thread(packTask);
        localThread.start();
        // Dismisses right after start, without waiting for the packing to finish.
        paramDialogInterface.dismiss();
    }
}
