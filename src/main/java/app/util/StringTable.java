package app.util;

import com.QR.QRDic.MyApplication;

public class StringTable {
	public static String part1;
	public static String part2;
	public static String part3;
	public static String part4;
	public static String part5;
	public static String part6;
	public static String part7;
	public static String part8;
	public static String part9;

	// each value is the application's base string followed by a decoded suffix
	static {
		StringBuffer sb1 = new StringBuffer().append(MyApplication.BASE);
		String str1 = StringDecoder.decode(new char[]{}, new char[]{});
		part1 = sb1.append(str1).toString();

		StringBuffer sb2 = new StringBuffer().append(MyApplication.BASE);
		String str2 = StringDecoder.decode(new char[]{}, new char[]{});
		part2 = sb2.append(str2).toString();

		StringBuffer sb3 = new StringBuffer().append(MyApplication.BASE);
		String str3 = StringDecoder.decode(new char[]{}, new char[]{});
		part3 = sb3.append(str3).toString();

		StringBuffer sb4 = new StringBuffer().append(MyApplication.BASE);
		String str4 = StringDecoder.decode(new char[]{}, new char[]{});
		part4 = sb4.append(str4).toString();

		StringBuffer sb5 = new StringBuffer().append(MyApplication.BASE);
		String str5 = StringDecoder.decode(new char[]{}, new char[]{});
		part5 = sb5.append(str5).toString();

		StringBuffer sb6 = new StringBuffer().append(MyApplication.BASE);
		String str6 = StringDecoder.decode(new char[]{}, new char[]{});
		part6 = sb6.append(str6).toString();

		StringBuffer sb7 = new StringBuffer().append(MyApplication.BASE);
		String str7 = StringDecoder.decode(new char[]{}, new char[]{});
		part7 = sb7.append(str7).toString();

		StringBuffer sb8 = new StringBuffer().append(MyApplication.BASE);
		String str8 = StringDecoder.decode(new char[]{}, new char[]{});
		part8 = sb8.append(str8).toString();

		StringBuffer sb9 = new StringBuffer().append(MyApplication.BASE);
		String str9 = StringDecoder.decode(new char[]{}, new char[]{});
		part9 = sb9.append(str9).toString();
	}
}
