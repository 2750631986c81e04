package com.QR.host;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.QR.MsgApi.PluginMsg;
import com.QR.QRDic.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Stand-in for the chat-robot host app's side of a run (the host itself is not rebuilt): it opens
 * the plug-in's settings screen the way a user does, taps each button named in the taps property
 * (comma-separated, e.g. 模式切换 for script mode) and prints what the screen shows, then binds the
 * plug-in's PluginProcessing as the host does (HostService), hands it each chat message given in the
 * messages property (comma-separated) and prints what the plug-in sends back.
 * Start it with: mvn -B -q test -Dtest=HostRun -Dmessages="你好,菜单,ping"
 */
@RunWith(RobolectricTestRunner.class)
public class HostRun {
    // The chat group the messages come from
    static final long GROUP = 10001L;

    @Test
    public void run() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (String label : System.getProperty("taps", "").split(",")) {
            if (label.length() > 0) {
                System.out.println("user taps: " + label);
                if (!tap(activity.getWindow().getDecorView(), label)) {
                    System.out.println("no such button: " + label);
                }
                ShadowLooper.idleMainLooper();
            }
        }
        System.out.println("== main screen ==");
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog ==");
            print(dialog.getWindow().getDecorView());
        }
        HostService host = new HostService();
        host.bind();
        System.out.println("== plug-in ==");
        for (String text : System.getProperty("messages", "").split(",")) {
            if (text.length() > 0) {
                System.out.println("host -> plug-in: " + text);
                host.hand(GROUP, text);
            }
        }
        for (PluginMsg msg : host.stop()) {
            System.out.println("plug-in -> host: type " + msg.type + ", ids " + msg.timeA + "/" + msg.timeB
                    + ": " + msg.joinDefault());
        }
    }

    // Clicks the first shown button with the given text.
    static boolean tap(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && view.isClickable() && label.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Prints each shown view that carries a text, a state or an image.
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof CheckBox) {
            CheckBox box = (CheckBox) view;
            System.out.println("[" + (box.isChecked() ? "x" : " ") + "] " + box.getText());
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view.getClass().getSimpleName();
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(kind + ": " + shown);
            }
        } else if (view instanceof ImageView) {
            System.out.println("ImageView");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
