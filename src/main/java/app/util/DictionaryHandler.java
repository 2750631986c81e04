package app.util;

import android.content.Context;

import com.QR.MsgApi.PluginMsg;

/**
 * Text mode: answers a chat message from the dictionary at StringTable.TEXT_PATH. An entry is
 * "keyword=reply"; a message whose text is a keyword gets that reply, sent the way it came.
 */
public class DictionaryHandler implements PluginMsgHandler {
    private Context context;
    private PluginMsgProcessor processor;

    public DictionaryHandler() {
    }

    @Override
    public void init(Context pContext, PluginMsgProcessor pProcessor) {
        context = pContext;
        processor = pProcessor;
    }

    // The file is read for each message, so an edit, an import or an encryption counts at once
    @Override
    public void handle(PluginMsg pMsg) {
        String[] entries = new MsgFileParser(context).parse(StringTable.TEXT_PATH);
        if (entries == null) {
            return;
        }
        String key = PermissionRequester.decode(new char[]{'9', '3'}, new char[]{'r'});
        String text = pMsg.joinDefault().trim();
        String mark = PermissionRequester.decode(new char[]{0x69}, new char[0]);
        for (int i = 0; i < entries.length; i++) {
            int at = entries[i].indexOf(mark);
            if (at > 0 && entries[i].substring(0, at).trim().equals(text)) {
                try {
                    PluginMsg reply = (PluginMsg) pMsg.clone();
                    reply.clearMaps();
                    reply.addMap(key, entries[i].substring(at + mark.length()).trim());
                    processor.process(reply);
                } catch (CloneNotSupportedException tmp) {}
                return;
            }
        }
    }
}
