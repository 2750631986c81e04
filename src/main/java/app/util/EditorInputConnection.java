/*
 * Adapts the input method connection to the editor. Committed text goes to insertText, key events
 * go to the editor's onKeyDown, and context menu ids for select all, cut, copy and paste go to the
 * matching editor calls. The editable and the selection are still handled by the base class.
 */
package app.util;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

import jx.ym.fastedit.FastEdit;

public class EditorInputConnection extends BaseInputConnection {
     FastEdit edit;
     public EditorInputConnection(FastEdit edit, boolean fullEditor) {
          super(edit, fullEditor);
          this.edit = edit;
     }
     
     @Override
     public Editable getEditable() {
          return super.getEditable();
     }

     @Override
     public boolean commitText(CharSequence s, int newCursorPosition) {
    	 // The newCursorPosition argument is not passed on, so where the cursor ends up is left to
    	 // insertText.
    	 edit.insertText(s.toString());
    	 return true;
     }

     @Override
     public boolean sendKeyEvent(KeyEvent event) {
          return edit.onKeyDown(event.getKeyCode(), event);
     }

     @Override
     public boolean performContextMenuAction(int id) {
          // Logs the action id to standard output before dispatching.
          System.out.println(PermissionRequester.decode(new char[]{'i', 'i'}, new char[]{0x3b})+id);
          switch(id) {
            case android.R.id.selectAll:
                 edit.selectAll();
                 break;
            case android.R.id.cut:
                 edit.cut();
                 break;
            case android.R.id.copy:
                 // Any exception from copy is swallowed, so the action is still reported as
                 // handled.
                 try{edit.copy();}catch(Exception e){}
                 break;
            case android.R.id.paste:
                 edit.paste();
                 break;
          }
          // Returns true even for ids that match no case.
          return true;
     }
     
     @Override
     public boolean clearMetaKeyStates(int states) {
          // Reports the meta states as cleared without changing anything.
          return true;
     }

     @Override
     public boolean setSelection(int start, int end) {
          return super.setSelection(start, end);
     }
}
