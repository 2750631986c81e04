/*
 * Parcelable message record carrying int codes, eight timestamps, nine text fields, a JSON extra,
 * a nested PluginHbPay and a list of string-list maps. writeToParcel and readFromParcel must stay
 * in lockstep: ints, then longs with time between timeD and timeE, then strings, the JSON text,
 * the nested parcelable and finally the map list. addMap and addMapAt add one map per call, and
 * getValues and joinValues gather one key's values across every map in list order.
 */
package com.QR.MsgApi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.FieldDumper;
import app.util.PermissionRequester;
import app.util.PluginMsgCreator;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginMsg implements Parcelable, Cloneable
{
	public static final int CODE_0 = 0;
	public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
	public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
	public static final int CODE_11 = 11;
	public static final int CODE_12 = 12;
	public static final int CODE_13 = 13;
	public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
	public static final int CODE_16 = 16;
	public static final int CODE_17 = 17;
	public static final int CODE_18 = 18;
	public static final int CODE_19 = 19;
	public static final int CODE_20 = 20;
	public static final int CODE_21 = 21;
	public static final int CODE_22 = 22;
	public static final int CODE_23 = 23;
	public static final int CODE_24 = 24;
	public static final int CODE_25 = 25;
	public static final int CODE_26 = 26;
	public static final int CODE_27 = 27;
	public static final int CODE_28 = 28;
	public static final int CODE_29 = 29;
	public static final int CODE_MINUS_1 = -1;
	
	public int status;
	public int type;
	public int value;
	public int number;
	public long timeA;
	public long timeB;
	public long timeC;
	public long timeD;
	public long timeE;
	public long timeF;
	public long timeG;
	public long time;
	public String text1;
	public String text2;
	public String text3;
	public String text4;
	public String text5;
	public String text6;
	public String text7;
	public String text8;
	public String text9;
	public PluginHbPay hbPay = new PluginHbPay();
	public List<Map<String, ArrayList<String>>> maps = new ArrayList<Map<String,ArrayList<String>>>();
	public JSONObject extra;
	public static final Creator<PluginMsg> CREATOR = new PluginMsgCreator();
	public PluginMsg(){}
	public PluginMsg(Parcel p) {
		readFromParcel(p);
	}
	/**
	 * Object.clone is shallow, so the copy shares hbPay, maps and extra with the original.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	@Override
	public int describeContents() {
		return 0;
	}
	public void readFromParcel(Parcel p) {
		// The parcel has no field tags, so any reordering or new field must change both methods
		// the same way.
		type = p.readInt();
		status= p.readInt();
		value = p.readInt();
		number= p.readInt();
		
		timeA =  p.readLong();
		timeB =  p.readLong();
		timeC =  p.readLong();
		timeD =  p.readLong();
		time  =  p.readLong();
		timeE =  p.readLong();
		timeF =  p.readLong();
		timeG =  p.readLong();
		
        text1 = p.readString();
        text2 = p.readString();
        text3 = p.readString();
        text4 = p.readString();
        text5 = p.readString();
        text6 = p.readString();
        text7 = p.readString();
        text8 = p.readString();
        text9 = p.readString();

        // extra ends up non-null even for missing or bad input: a null string is replaced by a
        // decoded default before parsing, and a JSONException yields an empty object.
        try {
            String jsonStr = p.readString();
            if (jsonStr == null) {
                jsonStr = PermissionRequester.decode(new char[]{'/'}, new char[]{'|'});
            }
            extra = new JSONObject(jsonStr);
        } catch (JSONException e) {
            extra = new JSONObject();
        }

        // hbPay is replaced by whatever was written, which is null if null was written; the
        // class's own loader resolves the nested types.
        hbPay = (PluginHbPay) p.readParcelable(getClass().getClassLoader());

        // readList appends to the existing list, so a fresh object's initial empty list receives
        // the entries.
        p.readList(maps, getClass().getClassLoader());
	}
	@Override
	public String toString() {
		return FieldDumper.toString(this);
	}
	@Override
	public void writeToParcel(Parcel p, int flags) {
		p.writeInt(type);
		p.writeInt(status);
		p.writeInt(value);
		p.writeInt(number);
		
		p.writeLong(timeA);
		p.writeLong(timeB);
		p.writeLong(timeC);
		p.writeLong(timeD);
		p.writeLong(time);
		p.writeLong(timeE);
		p.writeLong(timeF);
		p.writeLong(timeG);
		
		p.writeString(text1);
		p.writeString(text2);
		p.writeString(text3);
		p.writeString(text4);
		p.writeString(text5);
		p.writeString(text6);
		p.writeString(text7);
		p.writeString(text8);
		p.writeString(text9);
        p.writeString(extra == null ? null : extra.toString());
		p.writeParcelable(hbPay, flags);
		p.writeList(maps);
	}
	/**
	 * Returns a new list, never null: maps [{a:[x]}, {b:[y]}, {a:[z]}] with key a give [x, z], and
	 * maps lacking the key are skipped.
	 */
	public List<String> getValues(String key){
		List<String> datas = new ArrayList<String>();
		for (int i = 0; i < maps.size(); i++) {
			ArrayList<String> strs = maps.get(i).get(key);
			if (strs != null){
				datas.addAll(strs);
			}
		}
		return datas;
	}
	/**
	 * A new list is assigned instead of clearing the old one, so a list earlier returned by
	 * getMaps keeps its entries.
	 */
	public void clearMaps(){
		maps = new ArrayList<Map<String,ArrayList<String>>>();
	}
	public String joinDefault() {
		return joinValues(PermissionRequester.decode(new char[]{'9', '3'}, new char[]{'r'}));
	}
	/**
	 * Same walk as getValues, but the values are appended to the builder with no separator, so [x]
	 * and [z] add "xz".
	 */
	public String joinValues(String key){
		StringBuilder text = new StringBuilder(PermissionRequester.decode(new char[0], new char[0]));
		for (int i = 0; i < maps.size(); i++) {
			ArrayList<String> strs = maps.get(i).get(key);
			if (strs != null){
				for (String str : strs) {
					text.append(str);
				}
			}
		}
		return text.toString(); 
	}
	public List<Map<String, ArrayList<String>>> getMaps() {
		return maps;
	}
	/**
	 * Inserts one map at index i, which must lie in 0..size or List.add throws. With two entries
	 * the loop runs once: user goes into the list under a decoded index key and context into the
	 * list under user, so ("u1", "hi") gives {index:[u1], u1:[hi]}.
	 */
	public void addMapAt(int i, String user, String context){
		Map<String, ArrayList<String>> datas = new HashMap<String, ArrayList<String>>();
		String[] strings = {user,context};
		for (int j = 0; j < strings.length; j++) {
			if (j+2 <= strings.length){
				String key = strings[j];
				// ++j consumes the value slot, so the loop's own increment moves on to the next
				// pair.
				String value = strings[++j];
				ArrayList<String> strs = datas.get(PermissionRequester.decode(new char[]{'=', '0', ','}, new char[]{'u', 'f'}));
				if (strs == null){
					strs = new ArrayList<String>();
					datas.put(PermissionRequester.decode(new char[]{'=', '0', ','}, new char[]{'u', 'f'}), strs);
				}
				strs.add(key);
				strs = datas.get(key);
				if (strs == null){
					strs = new ArrayList<String>();
					datas.put(key, strs);
				}
				strs.add(value);
			}
		}
		maps.add(i, datas);
	}
	/**
	 * Builds the same map shape as addMapAt but appends it at the end; the two-entry array meets
	 * the even-length check, so one pair is stored.
	 */
	public void addMap(String user, String context){
		Map<String, ArrayList<String>> datas = new HashMap<String, ArrayList<String>>();
		String[] strings = {user,context};
		if (strings.length%2 == 0){
			ArrayList<String> strs = datas.get(PermissionRequester.decode(new char[]{'=', '0', ','}, new char[]{'u', 'f'}));
			if (strs == null){
				strs = new ArrayList<String>();
				datas.put(PermissionRequester.decode(new char[]{'=', '0', ','}, new char[]{'u', 'f'}), strs);
			}
			for (int j = 0; j < strings.length; j++) {
				String key = strings[j];
				String value = strings[++j];
				strs.add(key);
				strs = datas.get(key);
				if (strs == null){
					strs = new ArrayList<String>();
					datas.put(key, strs);
				}
				strs.add(value);
			}
		}
		maps.add(datas);
	}
	/**
	 * A null argument leaves the current list in place; otherwise the given list itself is kept,
	 * so later changes to it show here.
	 */
	public void setMaps(ArrayList<Map<String, ArrayList<String>>> value) {
		if (value != null) 
		{
			maps = value;
		}
	}
}
