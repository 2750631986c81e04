package com.QR.QRDic.Plugin;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import app.util.AppServiceConnection;
import app.util.ConnectionListener;
import app.util.DictionaryHandler;
import app.util.PermissionRequester;
import app.util.PluginBridge;
import app.util.PluginMsgHandler;
import app.util.PluginMsgProcessor;
import app.util.PrefsStore;
import app.util.ScriptPluginTask;

import bsh.Interpreter;

import com.QR.MsgApi.PluginMsg;
import com.QR.aidl.AppServiceInterface;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The service the host binds. Each chat message the host hands to the stub runs a ScriptPluginTask,
 * which answers it from the dictionary (text mode) or from the user's BeanShell script; the answers go
 * back to the host's own service through process.
 */
public class PluginProcessing extends Service implements ConnectionListener
{
	private static final AppServiceConnection connection = new AppServiceConnection();
	public PrefsStore sp;
	public PluginMsgHandler messageHandler;
	private Interpreter interpreter;
	private final PluginProcessingStub stub = new PluginProcessingStub(this);

	@Override
	public void onCreate() {
		super.onCreate();
		sp = new PrefsStore(this, PermissionRequester.decode(new char[]{0x17, 0x3a, 0x3d}, new char[]{0x6e, 0x65, 0x62}));
		connection.setListener(this);
		// The host's own service, which takes the answers
		Intent intent = new Intent(AppServiceInterface.DESCRIPTOR);
		intent.setPackage(PermissionRequester.decode(new char[]{0x37, 0x39, 0x5, 0x7a, 0x3b, 0x20}, new char[]{0x6e, 0x2d, 0x57, 0x6f, 0x7a}));
		bindService(intent, connection, Context.BIND_AUTO_CREATE);
		final PluginBridge bridge = new PluginBridge(this);
		messageHandler = new DictionaryHandler();
		messageHandler.init(this, new PluginMsgProcessor() {
			@Override
			public PluginMsg process(PluginMsg msg) {
				return bridge.handle(msg);
			}
		});
	}

	@Override
	public IBinder onBind(Intent intent) {
		return stub;
	}

	@Override
	public void onDestroy() {
		// The messages already handed are answered before the host's service is let go
		stub.queue.shutdown();
		try {
			stub.queue.awaitTermination(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		unbindService(connection);
		super.onDestroy();
	}

	// process reads the connection's service on each call, so nothing more is kept here
	@Override
	public void onBound() {}

	@Override
	public void onUnbound() {}

	public static Interpreter getInterpreter(PluginProcessing processing) {
		return processing.interpreter;
	}

	public static void setInterpreter(PluginProcessing processing, Interpreter interpreter) {
		processing.interpreter = interpreter;
	}

	// Stack trace text of a failed message; the next message runs as usual
	public static void reportError(String stackTraceText) {
		System.err.println(stackTraceText);
	}

	// Sends the message to the host and returns its answer, an empty message when there is none
	public static PluginMsg process(PluginMsg msg) {
		PluginMsg reply = null;
		AppServiceInterface service = connection.service;
		if (service != null) {
			try {
				reply = service.handle(msg);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return reply != null ? reply : new PluginMsg();
	}

	public static class PluginProcessingStub extends AppServiceInterface.Stub
	{
		private final PluginProcessing processing;
		// One message after another, as they share one interpreter, unless the multithreading box is checked
		private final ExecutorService queue = Executors.newSingleThreadExecutor();

		PluginProcessingStub(PluginProcessing outer) {
			processing = outer;
		}

		public static PluginProcessing getProcessing(PluginProcessingStub stub) {
			return stub.processing;
		}

		@Override
		public PluginMsg handle(PluginMsg msg) {
			ScriptPluginTask task = new ScriptPluginTask(this, msg);
			if ((Boolean) processing.sp.get(PermissionRequester.decode(new char[]{0x39, 0x38, 0x3d, 0x3c, 0x31, 0x30}, new char[]{0x74, 0x77, 0x71, 0x75, 0x68}), new Boolean(false))) {
				new Thread(task).start();
			} else {
				queue.execute(task);
			}
			return new PluginMsg();
		}
	}
}
