/*
 * Rebuilds PluginHbPay objects from a Parcel through their Parcel constructor, and allocates typed
 * arrays, for Android's Parcelable unmarshalling.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.QR.MsgApi.PluginHbPay;

public class PluginHbPayCreator implements Parcelable.Creator<PluginHbPay> {
    @Override
    public PluginHbPay createFromParcel(Parcel in) {
        return new PluginHbPay(in);
    }

    @Override
    public PluginHbPay[] newArray(int size) {
        return new PluginHbPay[size];
    }
}
