/*
 * Shows a small popup with select, undo, redo and paste actions for a FastEdit view. The
 * constructor inflates the layout, sizes the window from the content's measured size, wires the
 * four buttons to this listener, and draws a shadow through ShadowDrawable. A click dismisses the
 * popup and then calls the matching FastEdit method.
 */
package app.util;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import jx.ym.fastedit.FastEdit;

public class FastEditPopup extends PopupWindow implements View.OnClickListener {

	private TextView btnSelect, btnUndo, btnRedo, btnPaste;
	FastEdit fastEdit;
	Context context;
	View contentView;
	Paint shadowPaint;

	public FastEditPopup(FastEdit edit) {
		super(edit.getContext());
		fastEdit = edit;
		context = edit.getContext();
		contentView = LayoutInflater.from(context).inflate(LayoutIds.fe_layout_edit, null);
		setContentView(contentView);
		// The edit's width and height are passed directly as measure specs, and the window size is
		// then taken from the measured content.
		contentView.measure(edit.getWidth(), edit.getHeight());
		setWidth(contentView.getMeasuredWidth());
		setHeight(contentView.getMeasuredHeight());

		initViews();
		shadowPaint = new Paint();

		// Clearing the window background leaves the ShadowDrawable on the content view as the only
		// background drawn.
		setBackgroundDrawable(null);
		contentView.setBackgroundDrawable(new ShadowDrawable(this));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Dismiss runs before the action, so the popup is already closed when select, undo, redo
		// or paste executes.
		dismiss();
		if (id == IdRes2.btn_select) {
			fastEdit.select();
		} else if (id == IdRes2.btn_undo) {
			fastEdit.undo();
		} else if (id == IdRes2.btn_redo) {
			fastEdit.redo();
		} else if (id == IdRes2.btn_paste) {
			fastEdit.paste();
		}
	}

	public void initViews() {
		btnSelect = (TextView) contentView.findViewById(IdRes2.btn_select);
		btnSelect.setOnClickListener(this);
		btnUndo = (TextView) contentView.findViewById(IdRes2.btn_undo);
		btnUndo.setOnClickListener(this);
		btnRedo = (TextView) contentView.findViewById(IdRes2.btn_redo);
		btnRedo.setOnClickListener(this);
		btnPaste = (TextView) contentView.findViewById(IdRes2.btn_paste);
		btnPaste.setOnClickListener(this);
	}

	/*弹出后按可否撤销、重做更新按钮*/
	public void updateButtons() {
		btnUndo.setEnabled(fastEdit.canUndo());
		btnRedo.setEnabled(fastEdit.canRedo());
	}
}
