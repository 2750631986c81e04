/**
 * Stand-in for the chat-robot host's AIDL interface (the host is not rebuilt here): the Java that aidl
 * would generate for one call that takes and returns a PluginMsg. Both sides serve it: the host hands
 * each chat message to the plug-in's binder (PluginProcessing.PluginProcessingStub), and the plug-in
 * sends its answers to the host's binder (AppServiceConnection.service).
 */
package com.QR.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.QR.MsgApi.PluginMsg;

public interface AppServiceInterface extends IInterface
{
	String DESCRIPTOR = "com.QR.aidl.AppServiceInterface";

	PluginMsg handle(PluginMsg msg) throws RemoteException;

	abstract class Stub extends Binder implements AppServiceInterface
	{
		static final int TRANSACTION_handle = IBinder.FIRST_CALL_TRANSACTION;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static AppServiceInterface asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface local = obj.queryLocalInterface(DESCRIPTOR);
			if (local instanceof AppServiceInterface) {
				return (AppServiceInterface) local;
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code != TRANSACTION_handle) {
				return super.onTransact(code, data, reply, flags);
			}
			data.enforceInterface(DESCRIPTOR);
			PluginMsg result = handle(data.readInt() != 0 ? PluginMsg.CREATOR.createFromParcel(data) : null);
			reply.writeNoException();
			writeMsg(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;
		}

		static void writeMsg(Parcel p, PluginMsg msg, int flags) {
			if (msg == null) {
				p.writeInt(0);
			} else {
				p.writeInt(1);
				msg.writeToParcel(p, flags);
			}
		}

		private static class Proxy implements AppServiceInterface
		{
			private final IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public PluginMsg handle(PluginMsg msg) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					writeMsg(data, msg, 0);
					remote.transact(TRANSACTION_handle, data, reply, 0);
					reply.readException();
					return reply.readInt() != 0 ? PluginMsg.CREATOR.createFromParcel(reply) : null;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
