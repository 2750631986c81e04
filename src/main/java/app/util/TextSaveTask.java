/*
 * Runnable bound to one ShaderEditor that reads its current Editable once, reports the text as a
 * String to the editor's save listener if one is set, then passes that same Editable to
 * ShaderEditor.updateText.
 */
package app.util;

import android.text.Editable;

import com.QR.QRDic.View.ShaderEditor;

/**
 * 先把编辑器当前文本交给监听器，再交回编辑器处理
 */
public class TextSaveTask implements Runnable {
    private final ShaderEditor shaderEditor;

    public TextSaveTask(ShaderEditor editor) {
        this.shaderEditor = editor;
    }

    @Override
    public void run() {
        final Editable editable = shaderEditor.getText();
        final OnSaveListener onSaveListener = ShaderEditor.getOnSaveListener(shaderEditor);
        // Without a listener the text is not reported, but the editor update below still runs.
        if (onSaveListener != null) {
            final String result = editable.toString();
            onSaveListener.onSave(result);
        }
        ShaderEditor.updateText(shaderEditor, editable);
    }
}
