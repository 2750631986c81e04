/*
 * Rewrites the text dictionary in hex-encoded XOR form while posting progress to a handler. run()
 * goes through RefreshTask before encrypt() does the work. encrypt() needs MsgFileParser.parse to
 * run first, because the parser's keyHead, keyTail, text and separator fields are read after it.
 * Message 0 opens the job, and each exit from encrypt() posts message 1.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

import com.QR.QRDic.MainActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The encrypt button's worker. Running it runs the RefreshTask chain on the current thread, which
 * ends in encrypt(): the text dictionary is rewritten in the encrypted form that ConfigLoaderTask
 * reads, reporting start and finish through the handler.
 */
public class EncryptTask implements Runnable
{
    private Handler handler;
    private MainActivity activity;

    public EncryptTask(Handler handler, MainActivity activity)
    {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void run()
    {
        new RefreshTask(this).run();
    }

    // Keeps the title and info lines plain; the entries, joined with ConfigLoaderTask's delimiter,
    // become hex text under the key that ConfigLoaderTask builds.
    void encrypt()
    {
        // Message 0 goes out before any file work, so the receiver sees the start even if reading
        // fails.
        sendMessage(0, PermissionRequester.decode(new char[]{0x6b37, 0x52f4, 0x2072}, new char[]{0x5729, 0x5bc5}));
        MsgFileParser parser = new MsgFileParser(activity);
        String[] entries = parser.parse(StringTable.TEXT_PATH);
        // A null parse result ends the job with message 1 and leaves the file as it was.
        if (entries == null)
        {
            sendMessage(1, PermissionRequester.decode(new char[]{0x52f4, 0x5965}, new char[]{0x5bc7, 0x8d26}));
            return;
        }
        StringBuffer body = new StringBuffer();
        for (int i = 0; i < entries.length; i++)
        {
            // The delimiter goes only between entries, so three entries produce two delimiters.
            if (i > 0)
            {
                body.append(PermissionRequester.decode(new char[]{'^'}, new char[0]));
            }
            body.append(entries[i]);
        }
        StringBuffer keyHex = new StringBuffer().append(parser.keyHead).append(parser.keyTail);
        // StringBuffer.append(boolean) adds the text "true", which then becomes part of the hex
        // text handed to hexToBytes.
        boolean same = new ClassChecker().isSameClass();
        if (same)
        {
            keyHex.append(same);
        }
        // The key material is the hex-decoded key text, then the parser's text bytes, then the
        // package-name bytes. Its MD5 seeds the cipher, so a change to any of the three changes
        // the output.
        byte[] keyBytes = ByteArrays.concat(HexBlockCodec.hexToBytes(keyHex.toString()), parser.text.getBytes());
        keyBytes = ByteArrays.concat(keyBytes, new ContextHelper(activity).getBytes());
        XorCipher cipher = new XorCipher(Md5Util.md5(keyBytes));
        byte[] encrypted = cipher.process(body.toString().getBytes(), 32);

        TextFile file = new TextFile(StringTable.TEXT_PATH);
        String empty = PermissionRequester.decode(new char[0], new char[0]);
        StringBuffer out = new StringBuffer();
        // A missing title or info line is replaced by the decoded fallback, so both parts are
        // written before the separator and hex body.
        out.append(file.getTitle() == null ? empty : file.getTitle()).append('\n');
        out.append(file.getInfo() == null ? empty : file.getInfo());
        out.append(parser.separator).append(HexBlockCodec.bytesToHex(encrypted)).append('\n');
        try
        {
            // The same path is opened for overwrite, so the plain entries are replaced by the
            // single encrypted line.
            FileOutputStream fos = new FileOutputStream(StringTable.TEXT_PATH);
            fos.write(out.toString().getBytes());
            fos.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            sendMessage(1, PermissionRequester.decode(new char[]{0x52f4, 0x5965}, new char[]{0x5bc7, 0x8d26}));
            return;
        }
        sendMessage(1, PermissionRequester.decode(new char[]{0x52f4, 0x5bd8}, new char[]{0x5bc7, 0x6213}));
    }

    /**
     * obtainMessage places id in what and the payload in obj, and sendToTarget queues the message
     * for the handler's thread.
     */
    private void sendMessage(int id, Object obj)
    {
        Message msg = this.handler.obtainMessage(id, obj);
        msg.sendToTarget();
    }
}
