package com.QR.host;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;

import app.util.PermissionRequester;

import com.QR.MsgApi.PluginMsg;
import com.QR.QRDic.Plugin.PluginProcessing;
import com.QR.aidl.AppServiceInterface;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/**
 * Stand-in for the chat-robot host's own service (the host is not rebuilt here): the binder that the
 * plug-in binds through AppServiceConnection. It records every message the plug-in sends and answers
 * as a plain host would: a list query (type 5) with the texts sent so far to the id it asks about,
 * anything else with an empty message. It also plays the host's other half: it binds the plug-in's
 * PluginProcessing and hands it chat messages.
 */
public class HostService extends AppServiceInterface.Stub
{
	// The key PluginMsg.joinDefault reads, and the keys PluginMessages.queryList/queryListAlt read
	static final String TEXT_KEY = PermissionRequester.decode(new char[]{'9', '3'}, new char[]{'r'});
	static final String LIST_KEY = PermissionRequester.decode(new char[]{0x38, 0x27}, new char[]{0x68, 0x77});
	static final String LIST_KEY_ALT = PermissionRequester.decode(new char[]{0x38, 0x3d}, new char[]{'s', 'l'});

	private final List<PluginMsg> sent = new ArrayList<PluginMsg>();
	private ServiceController<PluginProcessing> plugin;
	private AppServiceInterface pluginBinder;

	@Override
	public synchronized PluginMsg handle(PluginMsg msg) {
		PluginMsg reply = new PluginMsg();
		if (msg.type == 5) {
			for (PluginMsg old : sent) {
				if (old.timeA == msg.timeA && old.type != 5) {
					reply.addMap(LIST_KEY, old.joinDefault());
					reply.addMap(LIST_KEY_ALT, old.joinDefault());
				}
			}
		}
		sent.add(msg);
		notifyAll();
		return reply;
	}

	// Binds the plug-in's service as the host does; the plug-in binds this service back while it is created
	public PluginProcessing bind() {
		Application app = RuntimeEnvironment.getApplication();
		Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, HostService.class), this);
		Intent intent = new Intent(app, PluginProcessing.class);
		plugin = Robolectric.buildService(PluginProcessing.class, intent).create();
		pluginBinder = AppServiceInterface.Stub.asInterface(plugin.get().onBind(intent));
		return plugin.get();
	}

	// Hands the plug-in a chat message with this text from the given source id
	public void hand(long fromId, String text) throws RemoteException {
		PluginMsg msg = new PluginMsg();
		msg.timeA = fromId;
		msg.addMap(TEXT_KEY, text);
		pluginBinder.handle(msg);
	}

	// Waits until the plug-in has sent count messages, ten seconds at most
	public synchronized List<PluginMsg> await(int count) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (sent.size() < count && System.currentTimeMillis() < end) {
			wait(Math.max(1, end - System.currentTimeMillis()));
		}
		return new ArrayList<PluginMsg>(sent);
	}

	// Lets the plug-in go; it answers the messages already handed first
	public List<PluginMsg> stop() {
		plugin.destroy();
		synchronized (this) {
			return new ArrayList<PluginMsg>(sent);
		}
	}
}
