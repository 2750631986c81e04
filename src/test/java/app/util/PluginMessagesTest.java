/*
 * Runs a script through a HostService in script mode and checks, in order, the PluginMsg records
 * produced by each PluginMessages call: type, both time fields, joined text and value. The
 * script's onMessage makes the calls when hand(7, "go") delivers a message, so message.timeA is 7
 * there. stop() returns every message sent.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import com.QR.MsgApi.PluginMsg;
import com.QR.QRDic.Plugin.PluginProcessingTest;
import com.QR.host.HostService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginMessagesTest {

    @Test
    public void aScriptSendsQueriesAndCancelsThroughPluginMessages() throws Exception {
        HostService host = new HostService();
        PluginProcessingTest.bindScriptMode(host, "import app.util.PluginMessages;\n"
                + "void onMessage(message) {\n"
                + "    PluginMessages.sendTypeFour(message.timeA, 8L, \"four\");\n"
                + "    PluginMessages.sendTypeOne(9L, \"one\");\n"
                + "    PluginMessages.sendTypeEight(9L, 3);\n"
                + "    PluginMessages.sendTypeTwo(message.timeA, PluginMessages.queryList(message.timeA) + \"\" + PluginMessages.queryListAlt(8L));\n"
                + "    PluginMessages.cancel(\"gone\");\n}\n");
        host.hand(7, "go");
        List<PluginMsg> sent = host.stop();
        // Five script lines give seven messages: queryList and queryListAlt each send a type 5
        // message before sendTypeTwo runs, with timeA 7 and 8, and cancel sends type -1 carrying
        // its text.
        assertEquals(7, sent.size());
        int[] types = {4, 1, 8, 5, 5, 2, -1};
        long[] from = {7, 0, 0, 7, 8, 7, 0};
        long[] to = {8, 9, 9, 0, 0, 0, 0};
        // The type 2 text "[four][]" is the concatenation of what queryList(7) and queryListAlt(8)
        // returned.
        String[] texts = {"four", "one", "", "", "", "[four][]", "gone"};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], sent.get(i).type);
            assertEquals(from[i], sent.get(i).timeA);
            assertEquals(to[i], sent.get(i).timeB);
            assertEquals(texts[i], sent.get(i).joinDefault());
        }
        // Only the type 8 message carries the number passed to sendTypeEight; its text joins to an
        // empty string.
        assertEquals(3, sent.get(2).value);
    }
}
