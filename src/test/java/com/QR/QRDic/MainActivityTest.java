/*
 * Starts MainActivity under Robolectric and checks the main screen through numeric view ids and
 * stored preferences. It covers the permission result, the first-start copy of the dictionary, the
 * notice dialog, switching between dictionary and script mode, the master number, the admin list,
 * check boxes, refresh and rows shown on focus. start() grants storage permission, runs the
 * activity through setup and idles the main looper; text() reads a TextView. ImportTest and
 * PackTest reuse both helpers and the keys. Preferences outlive an activity within a test, so
 * several tests start a second one to check what was saved.
 */
package com.QR.QRDic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.PermissionRequester;
import app.util.StringTable;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The preference keys are built with PermissionRequester.decode from pairs of char arrays;
     * RELOAD_KEY and ADMINS_KEY are read back through MainActivity.getPrefs.
     */
    static final String MODE_KEY = PermissionRequester.decode(new char[]{0x39, 0x27, 0x3d, 0x3d, 0x3c, 0x35, 0x20, 0x24}, new char[]{0x6e, 0x6b, 0x74, 0x62, 0x7c, 0x65, 0x74, 0x6a});
    static final String RELOAD_KEY = PermissionRequester.decode(new char[]{0x27, 0x21, 0x2c, 0x3a, 0x27}, new char[]{0x69, 0x62, 0x6c, 0x65, 0x61});
    static final String ADMINS_KEY = PermissionRequester.decode(new char[]{0x35, 0x39, 0x3a}, new char[]{0x65, 0x6a, 0x76});

    /**
     * With both files removed, each start() in a test begins on the first-start path, which copies
     * the default dictionary.
     */
    @Before
    public void clean() {
        new File(StringTable.TEXT_PATH).delete();
        new File(StringTable.SCRIPT_PATH).delete();
    }

    static MainActivity start() {
        // With the permission granted beforehand, setup() opens the screen directly instead of
        // waiting for onRequestPermissionsResult.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs main-thread work posted during setup before any check.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenViewsResolveByTheirNumbers() {
        MainActivity activity = start();
        assertTrue(activity.findViewById(2131165201) instanceof Button);
        assertTrue(activity.findViewById(2131165204) instanceof EditText);
        assertTrue(activity.findViewById(2131165214) instanceof ImageView);
        assertTrue(activity.findViewById(2131165211) instanceof LinearLayout);
        assertTrue(activity.findViewById(2131165212) instanceof CheckBox);
        // Ties the numeric ids used in these tests to R: the layout is R.layout.main and
        // 2131165201 is R.id.daoruciku.
        assertEquals(2130903044, R.layout.main);
        assertEquals(2131165201, R.id.daoruciku);
    }

    @Test
    public void deniedPermissionClosesAndGrantedOpensTheScreen() {
        // Without a prior grant the activity waits for request code 10000; a denial, or an empty
        // result as when the request is cancelled, must finish it.
        ActivityController<MainActivity> denied = Robolectric.buildActivity(MainActivity.class).setup();
        denied.get().onRequestPermissionsResult(10000, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(denied.get().isFinishing());
        ActivityController<MainActivity> cancelled = Robolectric.buildActivity(MainActivity.class).setup();
        cancelled.get().onRequestPermissionsResult(10000, new String[0], new int[0]);
        assertTrue(cancelled.get().isFinishing());

        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The path view stays empty until the grant arrives, then ends with the dictionary path.
        assertEquals("", text(granted, 2131165213));
        granted.onRequestPermissionsResult(10000, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(text(granted, 2131165213).endsWith(StringTable.TEXT_PATH));
    }

    @Test
    public void firstStartCopiesTheDefaultDictionaryAndShowsItsTitle() {
        MainActivity activity = start();
        // After clean(), the first start must write TEXT_PATH and show a non-empty title; text
        // mode shows 2131165199 and hides 2131165211, which script mode shows.
        assertTrue(new File(StringTable.TEXT_PATH).isFile());
        assertFalse(text(activity, 2131165215).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(2131165199).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131165211).getVisibility());
    }

    @Test
    public void noticeStopsShowingOnceDismissedForGood() {
        start();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(notice);
        assertTrue(notice.isShowing());
        ((CheckBox) notice.findViewById(2131165219)).setChecked(true);
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());

        // reset() clears the recorded dialogs, so getLatestAlertDialog sees only what the second
        // start opens.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noticeComesBackWhenNotTicked() {
        start();
        // Confirming without ticking dismisses the notice for this start only.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowAlertDialog.reset();
        start();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void modeSwitchShowsTheScriptAndComesBack() {
        MainActivity activity = start();
        // 2131165198 toggles the mode and the choice is stored, so a new activity opens in script
        // mode and a second click there returns to the dictionary.
        activity.findViewById(2131165198).performClick();
        assertTrue(text(activity, 2131165213).endsWith(StringTable.SCRIPT_PATH));
        assertTrue(new File(StringTable.SCRIPT_PATH).isFile());
        assertFalse(text(activity, 2131165215).isEmpty());
        assertEquals(View.GONE, activity.findViewById(2131165199).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(2131165211).getVisibility());

        MainActivity restarted = start();
        assertTrue(text(restarted, 2131165213).endsWith(StringTable.SCRIPT_PATH));
        restarted.findViewById(2131165198).performClick();
        assertTrue(text(restarted, 2131165213).endsWith(StringTable.TEXT_PATH));
    }

    @Test
    public void setMasterStoresItOnceAndSaysSoTheSecondTime() {
        MainActivity activity = start();
        ((EditText) activity.findViewById(2131165204)).setText("12345");
        // The first click stores 12345 and shows it in 2131165203; a second click with the same
        // value shows a different toast, and a restart still shows the stored value.
        activity.findViewById(2131165205).performClick();
        assertEquals("12345", text(activity, 2131165203));
        String first = ShadowToast.getTextOfLatestToast();
        activity.findViewById(2131165205).performClick();
        assertNotEquals(first, ShadowToast.getTextOfLatestToast());
        assertEquals("12345", text(start(), 2131165203));
    }

    @Test
    public void addAdminAppendsMovesRepeatsToTheEndAndRefusesEmpty() {
        MainActivity activity = start();
        EditText field = (EditText) activity.findViewById(2131165208);
        // Adding 1, 2 and 1 again leaves ["2","1"]: a repeated id is taken out and appended at the
        // end.
        for (String id : new String[]{"1", "2", "1"}) {
            field.setText(id);
            activity.findViewById(2131165209).performClick();
        }
        assertEquals("[\"2\",\"1\"]", text(activity, 2131165207));
        // An empty id changes neither the JSON text stored under ADMINS_KEY nor the list shown
        // after a restart.
        field.setText("");
        activity.findViewById(2131165209).performClick();
        assertEquals("[\"2\",\"1\"]", MainActivity.getPrefs(activity).get(ADMINS_KEY, ""));
        assertEquals("[\"2\",\"1\"]", text(start(), 2131165207));
    }

    @Test
    public void checkBoxesKeepTheirStateAcrossARestart() {
        // 2131165210 is ticked in text mode and 2131165212 after switching to script mode; both
        // must still be ticked after a restart.
        MainActivity activity = start();
        ((CheckBox) activity.findViewById(2131165210)).setChecked(true);
        activity.findViewById(2131165198).performClick();
        ((CheckBox) activity.findViewById(2131165212)).setChecked(true);
        MainActivity restarted = start();
        assertTrue(((CheckBox) restarted.findViewById(2131165210)).isChecked());
        assertTrue(((CheckBox) restarted.findViewById(2131165212)).isChecked());
    }

    @Test
    public void refreshSetsTheReloadFlag() {
        MainActivity activity = start();
        // Clearing the flag first shows that the click on 2131165217 is what sets it; the title
        // must still be shown afterwards.
        MainActivity.getPrefs(activity).put(RELOAD_KEY, Boolean.FALSE);
        activity.findViewById(2131165217).performClick();
        assertEquals(Boolean.TRUE, MainActivity.getPrefs(activity).get(RELOAD_KEY, Boolean.FALSE));
        assertFalse(text(activity, 2131165215).isEmpty());
    }

    @Test
    public void focusShowsTheRowsAndATapOutsideHidesThem() {
        MainActivity activity = start();
        View master = activity.findViewById(2131165204);
        View admin = activity.findViewById(2131165208);
        // Focusing the master field shows row 2131165202; moving focus to the admin field hides it
        // and shows 2131165206.
        master.requestFocus();
        assertEquals(View.VISIBLE, activity.findViewById(2131165202).getVisibility());
        admin.requestFocus();
        assertEquals(View.GONE, activity.findViewById(2131165202).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(2131165206).getVisibility());
        // With the admin field reported as focused, a press far outside every view hides its row.
        Shadows.shadowOf(activity).setCurrentFocus(admin);
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5000, 5000, 0));
        assertEquals(View.GONE, activity.findViewById(2131165206).getVisibility());
        // With no focused view the press must still be handled without an exception; nothing else
        // is checked.
        Shadows.shadowOf(activity).setCurrentFocus(null);
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5000, 5000, 0));
    }
}
