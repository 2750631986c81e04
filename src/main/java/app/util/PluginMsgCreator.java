/*
 * Rebuilds PluginMsg objects from a Parcel through their Parcel constructor, and allocates typed
 * arrays, for Android's Parcelable unmarshalling.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.QR.MsgApi.PluginMsg;

public class PluginMsgCreator implements Parcelable.Creator<PluginMsg>  {
    @Override
    public PluginMsg createFromParcel(Parcel in) {
        return new PluginMsg(in);
    }

    @Override
    public PluginMsg[] newArray(int size) {
        return new PluginMsg[size];
    }
}
