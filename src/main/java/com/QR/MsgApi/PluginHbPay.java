/*
 * Parcelable record of five int settings, a timestamp and two strings that travels nested inside
 * PluginMsg. writeToParcel and readFromParcel use the same field order, and any added field must
 * keep that order in both.
 */
package com.QR.MsgApi;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.PermissionRequester;
import app.util.PluginHbPayCreator;

public class PluginHbPay implements Parcelable, Cloneable
{
	public int count = 8;
	public int kind = 2;
	public int style = 3;
	public int level;
	public int flag = 1;
	public long time;
	/**
	 * The default comes from a decoded constant; a parcel read overwrites it.
	 */
	public String label = PermissionRequester.decode(new char[]{'\u6039', '\u5385'}, new char[]{'\u559d', '\u8d21'});
	public String note;
	public static final Creator<PluginHbPay> CREATOR = new PluginHbPayCreator();
	public PluginHbPay(){}
	/**
	 * The parcel must hold the fields in writeToParcel order.
	 */
	public PluginHbPay(Parcel p) {
		readFromParcel(p);
	}
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	@Override
	public int describeContents() {
		return 0;
	}
	public void readFromParcel(Parcel p) {
		count = p.readInt();
		kind = p.readInt();
		style = p.readInt();
		level = p.readInt();
		flag = p.readInt();
		time = p.readLong();
		label = p.readString();
		note = p.readString();
	}
	@Override
	public void writeToParcel(Parcel p, int flags) {
		p.writeInt(count);
		p.writeInt(kind);
		p.writeInt(style);
		p.writeInt(level);
		p.writeInt(flag);
		p.writeLong(time);
		p.writeString(label);
		p.writeString(note);
	}
}
