package app.util;

import android.os.Handler;
import android.os.Message;

import com.QR.QRDic.MainActivity;

public class MainHandler extends Handler {

    private final MainActivity activity;

    public MainHandler(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    static MainActivity getActivity(MainHandler handler)
    {
        return handler.activity;
    }

    @Override
    public void handleMessage(Message paramMessage)
    {
        String statusMsg;
        // Code 0 shows obj as status text, code 1 shows it as a result and refreshes the screen,
        // and other codes are ignored.
        switch (paramMessage.what) {
            case 0:
                // obj must be non-null for codes 0 and 1, or toString throws.
                statusMsg = paramMessage.obj.toString();
                activity.showTextDialog(statusMsg);
                break;
            case 1:
                statusMsg = paramMessage.obj.toString();
                activity.showMessage(statusMsg);
                activity.refreshUi();
                break;
            default:
                break;
        }
    }
}
