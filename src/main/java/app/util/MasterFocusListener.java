/*
 * Shows or hides the MainActivity's master button layout as a watched view gains or loses focus.
 */
package app.util;

import android.view.View;
import android.widget.LinearLayout;

import com.QR.QRDic.MainActivity;

public class MasterFocusListener implements View.OnFocusChangeListener {

    private final MainActivity activity;

    public MasterFocusListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    static MainActivity getActivity(MasterFocusListener listener)
    {
        return listener.activity;
    }

    // Shows the master id's set button while the view has focus, hides it otherwise.
    @Override
    public void onFocusChange(View paramView, boolean paramBoolean)
    {
        // Fetched from the activity on each focus change instead of being held in a field.
        LinearLayout buttonLayout = MainActivity.getMasterButtonLayout(activity);
        if (paramBoolean) {
            // 0 is View.VISIBLE.
            buttonLayout.setVisibility(0);
        } else {
            // 8 is View.GONE, so the layout is removed from the flow rather than left as a blank
            // gap.
            buttonLayout.setVisibility(8);
        }
    }
}
