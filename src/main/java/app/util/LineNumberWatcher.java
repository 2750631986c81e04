/*
 * Adapts the Android TextWatcher interface to a LineNumbersEditText: each callback passes its
 * arguments unchanged to the matching do-method of the view given at construction, so the view
 * sees before, on and after events in the order Android delivers them.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.Beldarex.Doumsg.LineNumbersEditText;

public class LineNumberWatcher
  implements TextWatcher
{
  private final LineNumbersEditText editText;
  
  public LineNumberWatcher(LineNumbersEditText view)
  {
    editText = view;
  }
  
  /**
   * Static accessor that lets same-package code reach the wrapped view.
   */
  static LineNumbersEditText getEditText(LineNumberWatcher watcher) { return watcher.editText; }
  
  @Override
  public void afterTextChanged(Editable s)
  {
    editText.doAfterTextChanged(s);
  }
  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
    editText.doBeforeTextChanged(s, start, count, after);
  }
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    editText.doOnTextChanged(s, start, before, count);
  }
}
