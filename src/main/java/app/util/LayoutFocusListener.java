package app.util;

import android.view.View;
import android.widget.LinearLayout;

import com.QR.QRDic.MainActivity;

public class LayoutFocusListener implements View.OnFocusChangeListener {

    private final MainActivity activity;

    public LayoutFocusListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    static MainActivity getActivity(LayoutFocusListener listener)
    {
        return listener.activity;
    }

    // Shows the search layout while the view has focus, hides it otherwise.
    @Override
    public void onFocusChange(View paramView, boolean paramBoolean)
    {
        // The layout is looked up on every focus change, not cached.
        LinearLayout searchLayout = MainActivity.getLayout2(activity);
        if (paramBoolean) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the hidden layout takes no space.
            searchLayout.setVisibility(0);
        } else {
            searchLayout.setVisibility(8);
        }
    }
}
