/*
 * An input filter for a ShaderEditor. When auto-indent is on, it replaces a single typed newline
 * with the editor's auto-indented text, and all other input passes through unchanged.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.QR.QRDic.View.ShaderEditor;

public class ShaderInputFilter implements InputFilter {

    private final ShaderEditor shaderEditor;

    public ShaderInputFilter(ShaderEditor shaderEditor) {
        this.shaderEditor = shaderEditor;
    }

    @Override
    public CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {
        CharSequence result = source;
        // The setting is read on every edit, so toggling it takes effect at once.
        boolean autoIndent = ShaderEditor.shouldAutoIndent(shaderEditor);

        // Only a single inserted character qualifies, so pasted multi-line text is not indented.
        if (autoIndent && end - start == 1) {
            int replaceStrLen = source.length();
            if (start < replaceStrLen) {
                int originStrLen = dest.length();
                // 只处理单个输入的换行符
                if (dstart < originStrLen && source.charAt(start) == '\n') {
                    result = ShaderEditor.autoIndent(shaderEditor, source, dest, dstart, dend);
                }
            }
        }

        // Returning source keeps the edit exactly as typed.
        return result;
    }
}
