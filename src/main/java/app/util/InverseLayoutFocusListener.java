package app.util;

import android.view.View;
import android.widget.LinearLayout;

import com.QR.QRDic.MainActivity;

public class InverseLayoutFocusListener implements View.OnFocusChangeListener {

    private final MainActivity activity;

    public InverseLayoutFocusListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    static MainActivity getActivity(InverseLayoutFocusListener listener)
    {
        return listener.activity;
    }

    // Shows the result layout while the view has focus, hides it otherwise.
    @Override
    public void onFocusChange(View paramView, boolean paramBoolean)
    {
        // Despite the variable name, this holds the result layout, not the search layout.
        LinearLayout searchLayout = MainActivity.getLayout1(activity);
        if (paramBoolean) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the hidden layout frees its space.
            searchLayout.setVisibility(0);
        } else {
            searchLayout.setVisibility(8);
        }
    }
}
