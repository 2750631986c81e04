package com.QR.QRDic;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.QR.PluginLib.QRPluginActivity;

import java.io.File;

import app.util.ContextLogger;
import app.util.AppInfo;
import app.util.EditorPanel;
import app.util.AssetCopier;
import app.util.AssetReader;
import app.util.FileUtils;
import app.util.FilePathUtils;
import app.util.ToastUtils;
import app.util.EncryptTask;
import app.util.SaveClickListener;
import app.util.DialogDismissListener;
import app.util.MasterFocusListener;
import app.util.AdminFocusListener;
import app.util.MainHandler;
import app.util.MessageOkListener;
import app.util.MultiChoiceIgnoreListener;
import app.util.ScriptPackCancelListener;
import app.util.SelectionConfirmListener;
import app.util.ChoiceNoopListener;
import app.util.NoticeDismissListener;
import app.util.ImportTask;
import app.util.ScriptFile;
import app.util.TextFile;
import app.util.StringTable;
import app.util.PrefsStore;
import app.util.PermissionCallback;
import app.util.PermissionRequester;

import org.json.JSONArray;
import org.json.JSONException;

public class MainActivity extends QRPluginActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, PermissionCallback
{

	private PrefsStore prefs;
	public Handler handler = new MainHandler(this);
	private Button importButton;
	private String filePath;
	public static int requestCode = 0;
	private LinearLayout adminButtonLayout;
	private LinearLayout masterButtonLayout;
	private AlertDialog dialog;
	public static final int MODE_A = 0, MODE_B = 1;
	private AlertDialog promptDialog;
	private Button modeButton;
	private Button refreshButton;
	private CheckBox multithreadingBox;
	private TextView pathText;
	private TextView titleText;
	private LinearLayout scriptCacheLayout;
	private TextView infoText;
	private CheckBox scriptCacheBox;
	private Button encryptButton;
	private TextView adminsText;
	private Button setAdminButton;
	private EditText masterEdit;
	private EditText adminEdit;
	private TextView masterText;
	private Button setMasterButton;
	private Button packButton;
	private View contentView;
	private PermissionRequester permissionRequester;
	private ImageView editIcon;
	
	public static PrefsStore getPrefs(MainActivity ctx)
	{
		return ctx.prefs;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(2130903044);
		if (Build.VERSION.SDK_INT < 23) 
		{
			initViews();
		} 
		else
		{
			permissionRequester = new PermissionRequester(this, this);
			permissionRequester.requestPermissions();
		}
		String TAG_ACTIVITY = PermissionRequester.decode(new char[]{},new char[]{});
		ContextLogger.log(this, TAG_ACTIVITY);
    }
	
	private void init()
	{
		initViews();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) 
	{
		boolean granted = permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (granted) 
		{
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onGranted() 
	{
		init();
	}

	@Override
	public void onDenied() 
	{
		finish();
	}

	@Override
	public int getRequestCode() 
	{
		return 10000;
	}

	@Override
	public String[] getPermissions() 
	{
		String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
		return new String[]{
			permission
		};
	}
	
	public static LinearLayout getAdminButtonLayout(MainActivity ctx)
	{
		return ctx.adminButtonLayout;
	}

	public static LinearLayout getMasterButtonLayout(MainActivity ctx)
	{
		return ctx.masterButtonLayout;
	}
	
	private void initViews()
	{
		String prefsName = PermissionRequester.decode(new char[]{0x17, 0x3a, 0x3d}, new char[]{0x6e, 0x65, 0x62});
		importButton = (Button) findViewById(2131165201);
		masterButtonLayout = (LinearLayout) findViewById(2131165202);
		packButton = (Button) findViewById(2131165200);
		modeButton = (Button) findViewById(2131165198);
		refreshButton = (Button) findViewById(2131165217);
		encryptButton = (Button) findViewById(2131165199);
		masterEdit = (EditText) findViewById(2131165204);
		masterText = (TextView) findViewById(2131165203);
		setMasterButton = (Button) findViewById(2131165205);
		adminButtonLayout = (LinearLayout) findViewById(2131165206);
		pathText = (TextView) findViewById(2131165213);
		editIcon = (ImageView) findViewById(2131165214);
		adminsText = (TextView) findViewById(2131165207);
		adminEdit = (EditText) findViewById(2131165208);
		setAdminButton = (Button) findViewById(2131165209);
		multithreadingBox = (CheckBox) findViewById(2131165210);
		scriptCacheLayout = (LinearLayout) findViewById(2131165211);
		scriptCacheBox = (CheckBox) findViewById(2131165212);
		titleText = (TextView) findViewById(2131165215);
		infoText = (TextView) findViewById(2131165216);
		contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
		importButton.setOnClickListener(this);
		setMasterButton.setOnClickListener(this);
		setAdminButton.setOnClickListener(this);
		editIcon.setOnClickListener(this);
		packButton.setOnClickListener(this);
		modeButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		encryptButton.setOnClickListener(this);
		multithreadingBox.setOnCheckedChangeListener(this);
		scriptCacheBox.setOnCheckedChangeListener(this);
		infoText.setAutoLinkMask(Linkify.ALL);
		setViews(masterEdit, adminEdit, setMasterButton, setAdminButton, masterText, adminsText);
		prefs = new PrefsStore(this, prefsName);
		String saved = (String) prefs.get(PermissionRequester.decode(new char[]{0x39, 0x27, 0x31}, new char[]{0x60, 0x77, 0x77}),PermissionRequester.decode(new char[]{},new char[]{}));
		if (saved == null)
		{
			saved = PermissionRequester.decode(new char[0],new char[0]);
		}
		masterText.setText(saved);
		String running = (String) prefs.get(PermissionRequester.decode(new char[]{0x35, 0x39, 0x3a}, new char[]{0x65, 0x6a, 0x76}),PermissionRequester.decode(new char[]{'\u000f'},new char[]{'\\'}));
		if (running == null)
		{
			adminsText.setText(PermissionRequester.decode(new char[0],new char[0]));
		}
		else
		{
			adminsText.setText(running);
		}
		
		boolean isTaskRoot = isTaskRoot();
		if (!isTaskRoot)
		{
			Intent intent = getIntent();
			if (intent != null)
			{
				if (intent.hasCategory(Intent.CATEGORY_LAUNCHER))
				{
					if (Intent.ACTION_MAIN.equals(intent.getAction()))
					{
						finish();
						return;
					}
				}
			}
		}
		boolean checkBoxRunning = (Boolean) prefs.get(PermissionRequester.decode(new char[]{0x39, 0x38, 0x3d, 0x3c, 0x31, 0x30}, new char[]{0x74, 0x77, 0x71, 0x75, 0x68}),new Boolean(false));
		multithreadingBox.setChecked(checkBoxRunning);
		refreshUi();
		setFocusListeners();
		showNoticeDialog();
	}
	
	private void setFocusListeners()
	{
		masterEdit.setOnFocusChangeListener(new MasterFocusListener(this));
		adminEdit.setOnFocusChangeListener(new AdminFocusListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode != -1)
		{
			return;
		}
		Uri uri = data.getData();
		String scheme = uri.getScheme();
		String file = PermissionRequester.decode(new char[]{'2','8',},new char[]{'h','f'});
		boolean isFile = file.equalsIgnoreCase(scheme);
		if (isFile)
		{
			filePath = uri.getPath();
		}
		else
		{
			int sdkVersion = Build.VERSION.SDK_INT;
			if (sdkVersion > 19)
			{
				filePath = FilePathUtils.getPath(this, uri);
			}
			else
			{
				filePath = getPathFromUri(uri);
			}
		}
		Handler handler = this.handler;
		Runnable task = new ImportTask(handler,this,uri);
		Thread thd = new Thread(task);
		thd.start();
	}

	protected void setViews(View... views)
	{
		this.views = views;
	}
	
	private View[] views;
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
		{
			View view = getCurrentFocus();
			if (views != null)
			{
				boolean touchInside = isTouchInsideViews(ev);
				if (touchInside)
				{
					return super.dispatchTouchEvent(ev);
				}
			}
			if (view == null)
			{
				return super.dispatchTouchEvent(ev);
			}
			Rect rect = new Rect();
			view.getGlobalVisibleRect(rect);
			int x = (int) ev.getRawX();
			float y = ev.getRawY();
			if (!rect.contains(x, (int) y))
			{
				Window window = getWindow();
				ViewGroup content = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
				View touched = findViewAt(content, ev);
				// touching another input field keeps the keyboard open
				boolean isInput = touched != null && touched instanceof EditText;
				if (!isInput)
				{
					IBinder token = view.getWindowToken();
					hideKeyboard(token);
					content.requestFocus();
					view.clearFocus();
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	private View findViewAt(ViewGroup group, MotionEvent event)
	{
		int count = group.getChildCount();
		for (int i = 0; i < count; i++)
		{
			View child = group.getChildAt(i);
			Rect rect = new Rect();
			child.getGlobalVisibleRect(rect);
			int x = (int) event.getRawX();
			float y = event.getRawY();
			if (rect.contains(x, (int) y))
			{
				if (child instanceof ViewGroup)
				{
					return findViewAt((ViewGroup) child, event);
				}
				return child;
			}
		}
		return null;
	}

	private void hideKeyboard(IBinder token)
	{
		if (token != null)
		{
			Object service = getSystemService(Context.INPUT_METHOD_SERVICE);
			InputMethodManager imm = (InputMethodManager) service;
			imm.hideSoftInputFromWindow(token,  InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	protected boolean isTouchInsideViews(MotionEvent event)
	{
		boolean isInside = false;
		View view;
		for (int i = 0, count2 = views.length; i < count2; i++)
		{
			view = views[i];
			int[] xy = new int[]{0, 0};
			view.getLocationInWindow(xy);
			int x = xy[0];
			int y = xy[1];
			int w = view.getWidth();
			int h = view.getHeight();
			boolean isLeft = event.getX() > x; 
			boolean isRight = event.getX() < (x + w);
			boolean isTop = event.getY() > y;
			boolean isBottom = event.getY() < (y + h);
			isInside = isLeft && isRight && isTop && isBottom;
			if (isInside)
			{
				break;
			}
		}
		return isInside;
	}
	
	public void refreshUi()
	{
		PrefsStore prefs = this.prefs;
		String modeKey = PermissionRequester.decode(new char[]{0x39, 0x27, 0x3d, 0x3d, 0x3c, 0x35, 0x20, 0x24}, new char[]{0x6e, 0x6b, 0x74, 0x62, 0x7c, 0x65, 0x74, 0x6a});
		String defaultMode = PermissionRequester.decode(new char[]{'0','7'},new char[]{'h'});
		String mode = (String) prefs.get(modeKey, defaultMode);
		File dir;
		dir = new File(StringTable.OBSOLETE_PATH).getParentFile();
		FileUtils.delete(dir);
		dir = new File(StringTable.OLD_SCRIPT_PATH).getParentFile();
		FileUtils.delete(dir);
		dir = new File(StringTable.OLD_TEXT_PATH).getParentFile();
		FileUtils.delete(dir);
		String textMode = PermissionRequester.decode(new char[]{'0','7'},new char[]{'h'});
		boolean state = textMode.equals(mode);
		StringBuffer buff;
		String paths;
		if (state)
		{
			encryptButton.setVisibility(View.VISIBLE);
			buff = new StringBuffer().append(PermissionRequester.decode(new char[]{},new char[]{}));
			paths = buff.append(StringTable.TEXT_PATH).toString();
			pathText.setText(paths);
			copyAsset(this, PermissionRequester.decode(new char[]{0x30, 0x37, 0x20, 0x20}, new char[]{0x68, 0x2d, 0x7d}), StringTable.TEXT_PATH);
			TextFile tf = new TextFile(StringTable.TEXT_PATH);
			String title = tf.getTitle();
			if (title == null)
			{
				title = PermissionRequester.decode(new char[0],new char[0]);
			}
			titleText.setText(title);
			String info = tf.getInfo();
			if (info == null)
			{
				info = PermissionRequester.decode(new char[0],new char[0]);
			}
			infoText.setText(info);
			scriptCacheLayout.setVisibility(View.GONE);
		}
		else
		{
			encryptButton.setVisibility(View.GONE);
			buff = new StringBuffer();
			paths = buff.append(PermissionRequester.decode(new char[]{},new char[]{})).append(StringTable.SCRIPT_PATH).toString();
			pathText.setText(paths);
			copyAsset(this, PermissionRequester.decode(new char[]{0x39, 0x3d, 0x7a, 0x27}, new char[]{0x60, 0x6d, 0x67, 0x6f}), StringTable.SCRIPT_PATH);
			ScriptFile sf = new ScriptFile(StringTable.SCRIPT_PATH);
			String title = sf.getTitle();
			if (title == null)
			{
				title = PermissionRequester.decode(new char[0],new char[0]);
			}
			titleText.setText(title);
			String info = sf.getInfo();
			if (info == null)
			{
				info = PermissionRequester.decode(new char[0],new char[0]);
			}
			infoText.setText(info);
			scriptCacheLayout.setVisibility(View.VISIBLE);
		}
		boolean checkBox = (Boolean) this.prefs.get(PermissionRequester.decode(new char[]{0x36, 0x3c, 0x35, 0x3c}, new char[]{0x72, 0x60, 0x66, 0x62}), new Boolean(false));
		scriptCacheBox.setChecked(checkBox);
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Window window = getWindow();
		View decorView = window.getDecorView();
		IBinder token = decorView.getWindowToken();
		String service = Context.INPUT_METHOD_SERVICE;
		Object objectService = getSystemService(service);
		InputMethodManager imm = (InputMethodManager) objectService;
		if (imm != null)
		{
			imm.hideSoftInputFromWindow(token, 0);
		}
	}
	
	public void switchMode()
	{
		String key;
		String value = (String) prefs.get(PermissionRequester.decode(new char[]{0x39, 0x27, 0x3d, 0x3d, 0x3c, 0x35, 0x20, 0x24}, new char[]{0x6e, 0x6b, 0x74, 0x62, 0x7c, 0x65, 0x74, 0x6a}),PermissionRequester.decode(new char[]{'0','7'},new char[]{'h'}));
		String textMode = PermissionRequester.decode(new char[]{'0','7'},new char[]{'h'});
		boolean condition = textMode.equals(value);
		if (condition)
		{
			key = PermissionRequester.decode(new char[]{0x39, 0x27, 0x3d, 0x3d, 0x3c, 0x35, 0x20, 0x24}, new char[]{0x6e, 0x6b, 0x74, 0x62, 0x7c, 0x65, 0x74, 0x6a});
			prefs.put(key,PermissionRequester.decode(new char[]{'6','<'},new char[]{'r'}));
		}
		else
		{
			key = PermissionRequester.decode(new char[]{0x39, 0x27, 0x3d, 0x3d, 0x3c, 0x35, 0x20, 0x24}, new char[]{0x6e, 0x6b, 0x74, 0x62, 0x7c, 0x65, 0x74, 0x6a});
			textMode = PermissionRequester.decode(new char[]{'0','7'},new char[]{'h'});
			prefs.put(key,textMode);
		}
		refreshUi();
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		switch (buttonView.getId())
		{
			case 2131165210 :
			{
				String key = PermissionRequester.decode(new char[]{0x39, 0x38, 0x3d, 0x3c, 0x31, 0x30}, new char[]{0x74, 0x77, 0x71, 0x75, 0x68});
				prefs.put(key, new Boolean(isChecked));
				break;
			}
			case 2131165212 :
			{
				String key = PermissionRequester.decode(new char[]{0x36, 0x3c, 0x35, 0x3c}, new char[]{0x72, 0x60, 0x66, 0x62});
				prefs.put(key, new Boolean(isChecked));
				break;
			}
		}
	}

	@Override
	public void onClick(View view)
	{
		int id = view.getId();
		switch (id)
		{
			case 2131165198 :
			{
				switchMode();
				break;
			}
			case 2131165199 :
			{
				Handler handler = this.handler;
				Runnable writer = new EncryptTask(handler,this);
				Thread thd = new Thread(writer);
				thd.start();   
				break;
			}
			case 2131165200 :
			{
				String str = PermissionRequester.decode(new char[]{'0','7'},new char[]{'h'});
				String key = PermissionRequester.decode(new char[]{0x39, 0x27, 0x3d, 0x3d, 0x3c, 0x35, 0x20, 0x24}, new char[]{0x6e, 0x6b, 0x74, 0x62, 0x7c, 0x65, 0x74, 0x6a});
				String mode = (String) prefs.get(key, PermissionRequester.decode(new char[]{'0','7'},new char[]{'h'}));
				if (str.equals(mode))
				{
					showTextPackDialog();
				}
				else
				{
					showScriptPackDialog();
				}
				break;
			}
			case 2131165201 :
			{
				openFileChooser();
				break;
			}
			case 2131165205 :
			{
				saveMasterId();
				break;
			}
			case 2131165209 :
			{
				addAdmin();
				break;
			}
			case 2131165214 :
			{
				openEditor();
				break;
			}
			case 2131165217 :
			{
				infoText.setText(PermissionRequester.decode(new char[0],new char[0]));
				view.setRotation(0);
				ViewPropertyAnimator a = view.animate();
				int angle = 360;
				a.rotation(angle);
				prefs.put(PermissionRequester.decode(new char[]{0x27, 0x21, 0x2c, 0x3a, 0x27}, new char[]{0x69, 0x62, 0x6c, 0x65, 0x61}),new Boolean(true));
				refreshUi();
				break;
			}
			default :
			{
				break;
			}
		}
	}

	public void addAdmin()
	{
		String key;
		String adminId = adminEdit.getText().toString();
		try
		{
			JSONArray jsonArray = null;
			key = PermissionRequester.decode(new char[]{0x35, 0x39, 0x3a}, new char[]{0x65, 0x6a, 0x76});
			String emptyList = PermissionRequester.decode(new char[]{'\u000f'},new char[]{'\\'});
			String adminsJson = (String) prefs.get(key, emptyList);
			jsonArray = new JSONArray(adminsJson);
			addToArray(jsonArray, adminId);
			key = PermissionRequester.decode(new char[]{0x35, 0x39, 0x3a}, new char[]{0x65, 0x6a, 0x76});
			adminsJson = jsonArray.toString();
			prefs.put(key, adminsJson);
		}
		catch (JSONException e)
		{
			// the stored list stays as it was
		}
		key = PermissionRequester.decode(new char[]{0x35, 0x39, 0x3a}, new char[]{0x65, 0x6a, 0x76});
		String message = (String) prefs.get(key, PermissionRequester.decode(new char[]{'\u000f'},new char[]{'\\'}));
		if (message == null)
		{
			message = PermissionRequester.decode(new char[0],new char[0]);
		}
		adminsText.setText(message);
		adminsText.setVisibility(View.VISIBLE);
	}

	public void addToArray(JSONArray ary,String key)
	{
		if (key == null)
		{
			String message = PermissionRequester.decode(new char[]{},new char[]{});
			ToastUtils.showToast(this, message, Toast.LENGTH_LONG);
			return;
		}
		String empty = PermissionRequester.decode(new char[0],new char[0]);
		boolean isEmpty = key.equals(empty);
		if (isEmpty)
		{
			String message = PermissionRequester.decode(new char[]{'\u79af','\u6244'},new char[]{'\u9665','\u529c'});
			ToastUtils.showToast(this, message, Toast.LENGTH_LONG);
			return;
		}
		boolean notFound = true;
		int index = 0;
		for (int i = 0; i < ary.length(); i++)
		{
			try
			{
				String value = ary.getString(i);
				if (value.equals(key))
				{
					notFound = false;
					index = i;
				}
			}
			catch (JSONException e)
			{
				// unreadable entries are skipped
			}
		}
		if (!notFound)
		{
			ary.remove(index);
		}
		ary.put(key);
		String message = PermissionRequester.decode(new char[]{'\u8bea','\u6244'},new char[]{'\u7f6f','\u529c'});
		ToastUtils.showToast(this, message, Toast.LENGTH_LONG);
	}

	public void saveMasterId()
	{
		String masterId = masterEdit.getText().toString();
		String key = PermissionRequester.decode(new char[]{0x39, 0x27, 0x31}, new char[]{0x60, 0x77, 0x77});
		String stored = (String) prefs.get(key, PermissionRequester.decode(new char[0],new char[0]));
		boolean unchanged = stored.equals(masterId);
		if (!unchanged)
		{
			key = PermissionRequester.decode(new char[]{0x39, 0x27, 0x31}, new char[]{0x60, 0x77, 0x77});
			prefs.put(key, masterId);
			key = PermissionRequester.decode(new char[]{0x39, 0x27, 0x31, 0xb, 0x38, 0x33}, new char[]{0x60, 0x77, 0x77, 0x61, 0x68});
			prefs.put(key, PermissionRequester.decode(new char[0],new char[0]));
			String message = PermissionRequester.decode(new char[]{'\u8bea','\u6244'},new char[]{'\u7f6f','\u529c'});
			ToastUtils.showToast(this, message, Toast.LENGTH_LONG);
		}
		else
		{
			String message = PermissionRequester.decode(new char[]{'\u79af','\u6244'},new char[]{'\u9665','\u529c'});
			ToastUtils.showToast(this, message, Toast.LENGTH_LONG);
		}
		key = PermissionRequester.decode(new char[]{0x39, 0x27, 0x31}, new char[]{0x60, 0x77, 0x77});
		String value = (String) prefs.get(key, PermissionRequester.decode(new char[0],new char[0]));
		if (value == null)
		{
			value = PermissionRequester.decode(new char[0],new char[0]);
		}
		masterText.setText(value);
		masterText.setVisibility(View.VISIBLE);
	}

	public void openEditor()
	{
		File file;
		String str = PermissionRequester.decode(new char[]{'0','7'},new char[]{'h'});
		String defaultValue = PermissionRequester.decode(new char[]{'0','7'},new char[]{'h'});
		String key = PermissionRequester.decode(new char[]{0x39, 0x27, 0x3d, 0x3d, 0x3c, 0x35, 0x20, 0x24}, new char[]{0x6e, 0x6b, 0x74, 0x62, 0x7c, 0x65, 0x74, 0x6a});
		String mode = (String) prefs.get(key, defaultValue);
		boolean isTextMode = str.equals(mode);
		if (isTextMode)
		{
			file = new File(StringTable.TEXT_PATH);
		}
		else
		{
			file = new File(StringTable.SCRIPT_PATH);
		}
		EditorPanel tv = new EditorPanel(this, file);
		tv.createEditorDialog();
	}	

	public void copyAsset(Context ctx, String src, String dst)
	{
		boolean isExist = false;
		File file = new File(dst);
		File parent = file.getParentFile();
		isExist = file.exists();
		if (!isExist)
		{
			isExist = parent.exists();
			if (!isExist)
			{
				parent.mkdirs();
			}
			AssetCopier.copyAsset(ctx, src, dst);
		}
	}
	
	public void dismissDialog()
	{
		try
		{
			dialog.dismiss();
		}
		catch (Exception e)
		{
			// no dialog shown yet
		}
	}

	public void showTextPackDialog()
	{
		String[] items = new String[2];
		boolean[] selected = new boolean[]{false,false};
		AlertDialog.Builder vdiag = new AlertDialog.Builder(this);
		String title = PermissionRequester.decode(new char[]{'\u6207'},new char[]{'\u5304'});
		vdiag.setTitle(title);
		vdiag.setCancelable(false);
		String option1 = PermissionRequester.decode(new char[]{'\u001e','\u0006'},new char[]{'@'});
		items[0] = option1;
		String option2 = PermissionRequester.decode(new char[]{0x5122, 0x65d3}, new char[]{0x4ed7, 0x4ef5});
		items[1] = option2;
		vdiag.setMultiChoiceItems(items, selected, new ChoiceNoopListener(this));
		String negative = PermissionRequester.decode(new char[]{'\u5382'},new char[]{'\u6d89'});
		vdiag.setNegativeButton(negative, new DialogDismissListener(this));
		String positive = PermissionRequester.decode(new char[]{'\u783a'},new char[]{'\u5b9b'});
		vdiag.setPositiveButton(positive, new SelectionConfirmListener(this, items, selected));
		this.promptDialog = vdiag.create();
		this.promptDialog.show();
	}

	public void showScriptPackDialog()
	{
		String[] items = new String[5];
		boolean[] selected = new boolean[]{false,false,false,false,false};
		AlertDialog.Builder vdiag = new AlertDialog.Builder(this);
		String title = PermissionRequester.decode(new char[]{'\u6207'},new char[]{'\u5304'});
		vdiag.setTitle(title);
		vdiag.setCancelable(false);
		String option1 = PermissionRequester.decode(new char[]{'\u8b99','\u6524'},new char[]{'\u5e92','\u636d'});
		String option2 = PermissionRequester.decode(new char[]{'e','t'},new char[]{'T','\u8119'});
		String option3 = PermissionRequester.decode(new char[]{'f','t'},new char[]{'R','\u8119'});
		String option4 = PermissionRequester.decode(new char[]{0x8b99, 0x5122, 0x65d3}, new char[]{0x5e92, 0x4ed5, 0x4ef3});
		String option5 = PermissionRequester.decode(new char[]{0x6524, 0x65d3}, new char[]{0x636f, 0x4ef5});
		items[0] = option1;
		items[1] = option2;
		items[2] = option3;
		items[3] = option4;
		items[4] = option5;
		vdiag.setMultiChoiceItems(items, selected, new MultiChoiceIgnoreListener(this));
		String negativeButtonText = PermissionRequester.decode(new char[]{'\u5382'},new char[]{'\u6d89'});
		vdiag.setNegativeButton(negativeButtonText, new ScriptPackCancelListener(this));
		String positiveButtonText = PermissionRequester.decode(new char[]{'\u783a'},new char[]{'\u5b9b'});
		vdiag.setPositiveButton(positiveButtonText, new SelectionConfirmListener(this, items, selected));
		this.promptDialog = vdiag.create();
		this.promptDialog.show();
	}

	public void openFileChooser()
	{
		String message = Intent.ACTION_GET_CONTENT;
		Intent intent = new Intent(message);
		message = PermissionRequester.decode(new char[]{'~','~',},new char[]{'.'});
		intent.setType(message);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		try
		{
			message = PermissionRequester.decode(new char[]{},new char[]{});
			Intent chooser = Intent.createChooser(intent, message);
			startActivityForResult(chooser, requestCode);
		}
		catch (ActivityNotFoundException e)
		{
			message = PermissionRequester.decode(new char[]{},new char[]{});
			Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	public void showNoticeDialog()
	{
	    AlertDialog.Builder vdiag = new AlertDialog.Builder(this);
	    LayoutInflater infl = getLayoutInflater();
	    View linkVersionView = infl.inflate(2130903045, (ViewGroup) null);
		LinearLayout linkVersionLayout = (LinearLayout) linkVersionView;
		CheckBox linkVersionCheckbox = (CheckBox) linkVersionLayout.findViewById(2131165219);
	    View linkVersionMessageView = linkVersionLayout.findViewById(2131165218);
		String assetName = PermissionRequester.decode(new char[]{0x3a, 0x20, 0x37, 0x7a, 0x2c}, new char[]{0x6e, 0x6a, 0x60, 0x73, 0x7d});
		String message = AssetReader.readAsset(this, assetName);
		((TextView) linkVersionMessageView).setText(message);
	    int present_versionCode = AppInfo.getVersionCode(this);
		StringBuffer buff = new StringBuffer().append(message);
		String dialogMessage = buff.append(present_versionCode).toString();
		int contentHash = dialogMessage.hashCode();
		int stored_hash = (Integer) prefs.get(PermissionRequester.decode(new char[] {':', '9', '&'}, new char[] {'n', 'l', '`'}), new Integer(0));
	    if (stored_hash != contentHash) 
	    {  
			String title = PermissionRequester.decode(new char[]{'\u5f91'},new char[]{'\u770a'});
			vdiag.setTitle(title);
			vdiag.setView(linkVersionLayout);
			String negativeButtonText = PermissionRequester.decode(new char[]{'\u5382'},new char[]{'\u6d89'});
			vdiag.setNegativeButton(negativeButtonText, new NoticeDismissListener(this));
			String postiveButtonText = PermissionRequester.decode(new char[]{'\u783a'},new char[]{'\u5b9b'});
			vdiag.setPositiveButton(postiveButtonText, new SaveClickListener(this, linkVersionCheckbox, message, present_versionCode));
			AlertDialog versionDialog = vdiag.create();
			versionDialog.show();
	    }  
	}

	public void showTextDialog(String dialogMessage)
	{
		LayoutInflater infl = getLayoutInflater();
		View linkVersionView = infl.inflate(2130903047, (ViewGroup) null);
		View linkVersionMessageView = linkVersionView.findViewById(2131165221);
		TextView versionTextView = (TextView) linkVersionMessageView;
		String message = dialogMessage;
		if (dialogMessage == null)
		{
			message = PermissionRequester.decode(new char[0],new char[0]);
		}
		versionTextView.setText(message);
		versionTextView.setVisibility(View.VISIBLE);
		dismissDialog();
		versionTextView.setMovementMethod(LinkMovementMethod.getInstance());
	    AlertDialog.Builder vdiag = new AlertDialog.Builder(this);
		String title = PermissionRequester.decode(new char[]{'\u8ba3','\u7b1d'},new char[]{'\u7a0c'});
	    vdiag.setTitle(title);
		vdiag.setView(linkVersionView);
		vdiag.setCancelable(false);
	    dialog = vdiag.create();
		dialog.show();
	}

	public void showMessage(String dialogMessage)
	{
		LayoutInflater infl = getLayoutInflater();
		View linkVersionView = infl.inflate(2130903040, (ViewGroup) null);
		View linkVersionMessageView = linkVersionView.findViewById(2131165184);
		TextView versionTextView = (TextView) linkVersionMessageView;
		String message = dialogMessage;
		if (dialogMessage == null)
		{
			message = PermissionRequester.decode(new char[0],new char[0]);
		}
		versionTextView.setText(message);
		versionTextView.setVisibility(View.VISIBLE);
		dismissDialog();
		versionTextView.setMovementMethod(LinkMovementMethod.getInstance());
	    AlertDialog.Builder vdiag = new AlertDialog.Builder(this);
		String title = PermissionRequester.decode(new char[]{'\u6384'},new char[]{'\u793b'});
	    vdiag.setTitle(title);
		vdiag.setView(linkVersionView);
		vdiag.setCancelable(false);
		String positiveButtonText = PermissionRequester.decode(new char[]{'\u783a'},new char[]{'\u5b9b'});
		vdiag.setPositiveButton(positiveButtonText, new MessageOkListener(this));
	    promptDialog = vdiag.create();
		promptDialog.show();
	}
	
	public String getPathFromUri(Uri uri)
	{
		String filePath = null;
		Cursor cursor = null;
		boolean state = false;
		String selection = null;
		String[] selectionArgs = null;
		String sortOrder = null;
		String columnName = PermissionRequester.decode(new char[]{},new char[]{'e','w'});
		String[] columns = new String[]{columnName};
		int columnIndex = 0;
		String columnValue = null;
		ContentResolver cr = getContentResolver();
		cursor = cr.query(uri,columns, selection, selectionArgs, sortOrder);
		boolean condition = cursor != null;
		if (condition)
		{
			state = cursor.moveToFirst() && cursor.getColumnIndex(columnName) != -1;
			if (state)
			{
				columnName = PermissionRequester.decode(new char[]{},new char[]{'e','w'});
				columnIndex = cursor.getColumnIndexOrThrow(columnName);
				columnValue = cursor.getString(columnIndex);
				filePath = columnValue;
			}
			cursor.close();
			cursor = null;
		}
		return filePath;	
	}
}
