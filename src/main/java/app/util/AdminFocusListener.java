/*
 * Toggles the admin button layout of a MainActivity as the focus of a watched view changes.
 */
package app.util;

import android.view.View;
import android.widget.LinearLayout;

import com.QR.QRDic.MainActivity;

public class AdminFocusListener implements View.OnFocusChangeListener {

    private final MainActivity activity;

    public AdminFocusListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    static MainActivity getActivity(AdminFocusListener listener)
    {
        return listener.activity;
    }

    // Shows the result layout while the view has focus, hides it otherwise.
    @Override
    public void onFocusChange(View paramView, boolean paramBoolean)
    {
        // The layout is looked up on every focus change rather than cached here.
        LinearLayout buttonLayout = MainActivity.getAdminButtonLayout(activity);
        if (paramBoolean) {
            // 0 is View.VISIBLE.
            buttonLayout.setVisibility(0);
        } else {
            // 8 is View.GONE, so the hidden layout also gives up its space.
            buttonLayout.setVisibility(8);
        }
    }
}
