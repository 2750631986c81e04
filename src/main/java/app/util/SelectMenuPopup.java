/*
 * Shows a popup with select-all, copy, cut, paste, share and cancel buttons for a FastEdit editor.
 * The constructor inflates the layout, sizes the window to its measured content, wires every
 * button to this listener and installs a drawn shadow background that reads the shared paint field
 * and the content view. A click first closes the popup, then runs the editor action matching the
 * button id. Share sends the selected text to the system chooser.
 */
package app.util;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import jx.ym.fastedit.FastEdit;

public class SelectMenuPopup extends PopupWindow implements View.OnClickListener {

	private TextView btnSelectAll, btnCopy, btnCut, btnPaste, btnShare;
	TextView btnCancel;
	FastEdit fastEdit;
	Context context;
	View contentView;
	Paint paint;

	public SelectMenuPopup(FastEdit edit) {
		super(edit.getContext());
		fastEdit = edit;
		context = edit.getContext();
		contentView = LayoutInflater.from(context).inflate(LayoutIds.fe_layout_select,null);
		setContentView(contentView);
		// The measured content size, not a fixed one, becomes the window size set next.
		contentView.measure(edit.getWidth(), edit.getHeight());
		setWidth(contentView.getMeasuredWidth());
		setHeight(contentView.getMeasuredHeight());

		initViews();
		// ShadowBackgroundDrawable draws with this Paint, so it must exist before the popup is
		// first drawn.
		paint = new Paint();
		
		// Clearing the window background leaves only the shadow drawable on the content view
		// visible.
		setBackgroundDrawable(null);
		contentView.setBackgroundDrawable(new ShadowBackgroundDrawable(this));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Dismissed before any action, so every button, cancel included, closes the popup.
		dismiss();
		if (id == IdRes2.btn_select_all) {
			fastEdit.selectAll();
		} else if (id == IdRes2.btn_copy) {
			try {
				fastEdit.copy();
			} catch (Exception e) {
			}
		} else if (id == IdRes2.btn_cut) {
			fastEdit.cut();
		} else if (id == IdRes2.btn_paste) {
			fastEdit.paste();
		} else if (id == IdRes2.btn_share) {
			try {
				share(PermissionRequester.decode(new char[]{'\u5252'}, new char[]{'\u4eaa'}), PermissionRequester.decode(new char[]{'\u5252', '\u65d3'}, new char[]{'\u4eaa', '\u672f'}),
						fastEdit.getSelectText(), null);
			} catch (Exception e) {
				Toast.makeText(context, PermissionRequester.decode(new char[]{}, new char[]{}), Toast.LENGTH_SHORT).show();
			}
		} else {
			// Any other id, which here is the cancel button, clears the editor's selection and
			// schedules a redraw.
			fastEdit.getSelectModel().cancel();
			fastEdit.postInvalidate();
		}
	}

	public void initViews() {
		btnSelectAll = (TextView) contentView.findViewById(IdRes2.btn_select_all);
		btnSelectAll.setOnClickListener(this);
		btnCopy = (TextView) contentView.findViewById(IdRes2.btn_copy);
		btnCopy.setOnClickListener(this);
		btnCut = (TextView) contentView.findViewById(IdRes2.btn_cut);
		btnCut.setOnClickListener(this);
		btnPaste = (TextView) contentView.findViewById(IdRes2.btn_paste);
		btnPaste.setOnClickListener(this);
		btnShare = (TextView) contentView.findViewById(IdRes2.btn_share);
		btnShare.setOnClickListener(this);
		btnCancel = (TextView) contentView.findViewById(IdRes2.btn_cancel);
		btnCancel.setOnClickListener(this);
	}

	/**
	 * Builds an ACTION_SEND intent; when the path check fails the type is plain text, while a path
	 * naming an existing regular file attaches that file as a Uri extra. Subject and message are
	 * added in every case.
	 */
	public void share(String title, String subject, String mess, String path) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		if (path != null && !path.equals(PermissionRequester.decode(new char[]{}, new char[]{}))) {
			File file = new File(path);
			if (file != null && file.exists() && file.isFile()) {
				intent.setType(PermissionRequester.decode(new char[]{}, new char[]{}));
				Uri uri = Uri.fromFile(file);
				intent.putExtra(PermissionRequester.decode(new char[]{}, new char[]{}), uri);
			}
		} else {
			intent.setType(ClipDescription.MIMETYPE_TEXT_PLAIN);
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, mess);
		// The context may not be an Activity, and starting an activity from a non-Activity context
		// requires NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(Intent.createChooser(intent, title));
	}
}
