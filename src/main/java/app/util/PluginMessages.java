/*
 * Static helpers that send PluginMsg requests through PluginProcessing.process, each writing a
 * numeric type onto a clone of the message before handing it over. The overloads that take plain
 * values build a fresh PluginMsg, fill some of timeA, timeB, value or one map entry, then delegate
 * to the PluginMsg overload of the same name. The two query families use type 5 and read a list of
 * strings from the processing result under a decoded key. The send and cancel methods discard the
 * result. No state is kept between calls.
 */
package app.util;

import com.QR.MsgApi.PluginMsg;
import com.QR.QRDic.Plugin.PluginProcessing;

import java.util.List;

public class PluginMessages
{
    /**
     * Only timeA is filled; every other field keeps whatever a new PluginMsg starts with.
     */
    public static List<String> queryList(long id)
    {
        PluginMsg msg = new PluginMsg();
        msg.timeA = id;
        return queryList(msg);
    }

    public static List<String> queryList(PluginMsg msg)
    {
        List<String> list;
        try {
            // The type is written on the copy rather than on msg, so the caller's object can be
            // passed to another method afterwards. A null msg throws NullPointerException here,
            // and nothing catches it.
            PluginMsg msg2 = (PluginMsg) msg.clone();
            msg2.type = 5;
            list = PluginProcessing.process(msg2)
			.getValues(PermissionRequester.decode(new char[]{0x38, 0x27}, new char[]{0x68, 0x77}));
        } catch (CloneNotSupportedException tmp) {
            list = (List) null;
        }
        return list;
    }

    public static void sendTypeTwo(long id, String str)
    {
        PluginMsg msg = new PluginMsg();
        msg.timeA = id;
        // Every addMap call in this class passes the same decode arguments for the key, and str is
        // stored as its value.
        msg.addMap(PermissionRequester.decode(new char[]{'9', '3'}, new char[]{'r'}), str);
        sendTypeTwo(msg);
    }

    public static void cancel(PluginMsg msg)
    {
        try
        {
            PluginMsg msg2 = (PluginMsg) msg.clone();
            // The clone always carries -1 whatever type msg had, and the processing result is
            // dropped.
            msg2.type = -1;
            PluginProcessing.process(msg2);
        } catch (CloneNotSupportedException tmp) {}

    }

    public static void sendTypeZero(long id, String str)
    {
        PluginMsg msg = new PluginMsg();
        msg.timeA = id;
        msg.addMap(PermissionRequester.decode(new char[]{'9', '3'}, new char[]{'r'}), str);
        sendTypeZero(msg);
    }

    public static void sendTypeTwo(PluginMsg msg)
    {
		try {
			PluginMsg msg2 = (PluginMsg) msg.clone();
			msg2.type = 2;
			// Here and in the other send methods a refused clone means nothing is sent, and the
			// caller gets no sign of it.
			PluginProcessing.process(msg2);
		} catch (CloneNotSupportedException tmp) {}
    }

    public static void sendTypeEight(PluginMsg msg)
    {
		try {
			PluginMsg msg2 = (PluginMsg) msg.clone();
			msg2.type = 8;
			PluginProcessing.process(msg2);
		} catch (CloneNotSupportedException tmp) {}
    }

    public static void sendTypeZero(PluginMsg msg)
    {
		try {
			PluginMsg msg2 = (PluginMsg) msg.clone();
			msg2.type = 0;
			PluginProcessing.process(msg2);
		} catch (CloneNotSupportedException tmp) {}
    }

    public static void sendTypeFour(PluginMsg msg)
    {
		try {
			PluginMsg msg2 = (PluginMsg) msg.clone();
			msg2.type = 4;
			PluginProcessing.process(msg2);
		} catch (CloneNotSupportedException tmp) {}
    }

    public static List<String> queryListAlt(long id)
    {
        PluginMsg msg = new PluginMsg();
        msg.timeA = id;
        return queryListAlt(msg);
    }

	/**
	 * Works like queryList(PluginMsg) except that getValues is called with different decode
	 * arguments.
	 */
	public static List<String> queryListAlt(PluginMsg msg)
    {
        List<String> list;
        try
        {
            PluginMsg msg2 = (PluginMsg) msg.clone();
            msg2.type = 5;
            list = PluginProcessing.process(msg2)
			.getValues(PermissionRequester.decode(new char[]{0x38, 0x3d}, new char[]{'s', 'l'}));
        } catch (CloneNotSupportedException tmp) {
            list = (List) null;
        }
        return list;
    }

    /**
     * Unlike the other builders, this one fills timeB and value and adds no map entry.
     */
    public static void sendTypeEight(long refer, int val)
    {
        PluginMsg msg = new PluginMsg();
        msg.timeB = refer;
        msg.value = val;
        sendTypeEight(msg);
    }

    /**
     * This is the only builder that sets both timeA and timeB.
     */
    public static void sendTypeFour(long from, long to, String data)
    {
        PluginMsg msg = new PluginMsg();
        msg.timeA = from;
        msg.timeB = to;
        msg.addMap(PermissionRequester.decode(new char[]{'9', '3'}, new char[]{'r'}), data);
        sendTypeFour(msg);
    }

    public static void sendTypeOne(long refer, String data)
    {
        PluginMsg msg = new PluginMsg();
        msg.timeB = refer;
        msg.addMap(PermissionRequester.decode(new char[]{'9', '3'}, new char[]{'r'}), data);
        sendTypeOne(msg);
    }

	public static void sendTypeOne(PluginMsg msg)
    {
		try {
			PluginMsg msg2 = (PluginMsg) msg.clone();
			msg2.type = 1;
			PluginProcessing.process(msg2);
		} catch (CloneNotSupportedException tmp) {}
    }

    /**
     * Only the map entry is filled here, since cancel(PluginMsg) sets -1 on its clone anyway.
     */
    public static void cancel(String str)
    {
        PluginMsg msg = new PluginMsg();
        msg.type = -1;
        msg.addMap(PermissionRequester.decode(new char[]{'9', '3'}, new char[]{'r'}), str);
        cancel(msg);
    }
}
