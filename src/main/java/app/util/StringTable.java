package app.util;

import com.QR.QRDic.MyApplication;

public class StringTable {
	public static String OBSOLETE_PATH;
	public static String OLD_SCRIPT_PATH;
	public static String OLD_TEXT_PATH;
	public static String TEXT_PATH;
	public static String SCRIPT_PATH;
	public static String TEMP_PATH;
	public static String SECONDARY_PATH;
	public static String SOURCE_PATH;
	public static String PRIMARY_PATH;

	// each value is the application's base string followed by a decoded suffix
	static {
		StringBuffer sb1 = new StringBuffer().append(MyApplication.BASE);
		String str1 = PermissionRequester.decode(new char[]{0x3b, 0x27, 0x38, 0x20, 0x7b, 0x3d, 0x7a, 0x2c}, new char[]{0x63, 0x6c, 0x60, 0x62, 0x6d, 0x68, 0x79, 0x7b});
		OBSOLETE_PATH = sb1.append(str1).toString();

		StringBuffer sb2 = new StringBuffer().append(MyApplication.BASE);
		String str2 = PermissionRequester.decode(new char[]{0x3b, 0x30, 0x37, 0x3d, 0x20, 0x39, 0x3d, 0x7a, 0x27}, new char[]{0x6d, 0x70, 0x77, 0x77, 0x26, 0x6a, 0x63, 0x6d, 0x79});
		OLD_SCRIPT_PATH = sb2.append(str2).toString();

		StringBuffer sb3 = new StringBuffer().append(MyApplication.BASE);
		String str3 = PermissionRequester.decode(new char[]{0x3b, 0x30, 0x31, 0x20, 0x30, 0x37, 0x20, 0x20}, new char[]{0x6d, 0x77, 0x7d, 0x28, 0x60, 0x25, 0x75});
		OLD_TEXT_PATH = sb3.append(str3).toString();

		StringBuffer sb4 = new StringBuffer().append(MyApplication.BASE);
		String str4 = PermissionRequester.decode(new char[]{0x30, 0x37, 0x30, 0x37, 0x20, 0x20}, new char[]{0x68, 0x2c, 0x6c, 0x29, 0x71});
		TEXT_PATH = sb4.append(str4).toString();

		StringBuffer sb5 = new StringBuffer().append(MyApplication.BASE);
		String str5 = PermissionRequester.decode(new char[]{0x27, 0x26, 0x24, 0x7b, 0x35, 0x3a, 0x36, 0x3c}, new char[]{0x62, 0x6a, 0x71, 0x6a, 0x60, 0x25, 0x7e});
		SCRIPT_PATH = sb5.append(str5).toString();

		StringBuffer sb6 = new StringBuffer().append(MyApplication.BASE);
		String str6 = PermissionRequester.decode(new char[]{0x20, 0x39, 0x7b, 0x3d, 0x7a, 0x39}, new char[]{0x64, 0x73, 0x61, 0x64, 0x7d, 0x7b});
		TEMP_PATH = sb6.append(str6).toString();

		StringBuffer sb7 = new StringBuffer().append(MyApplication.BASE);
		String str7 = PermissionRequester.decode(new char[]{0x30, 0x37, 0x30, 0x37, 0x20, 0x20}, new char[]{0x68, 0x2c, 0x6c, 0x29, 0x71});
		SECONDARY_PATH = sb7.append(str7).toString();

		StringBuffer sb8 = new StringBuffer().append(MyApplication.BASE);
		String str8 = PermissionRequester.decode(new char[]{0x20, 0x39, 0x7b, 0x37, 0x3d, 0x20, 0x20, 0x24}, new char[]{0x64, 0x73, 0x76, 0x75, 0x79, 0x25, 0x60});
		SOURCE_PATH = sb8.append(str8).toString();

		StringBuffer sb9 = new StringBuffer().append(MyApplication.BASE);
		String str9 = PermissionRequester.decode(new char[]{0x27, 0x26, 0x24, 0x7b, 0x35, 0x3a, 0x36, 0x3c}, new char[]{0x62, 0x6a, 0x71, 0x6a, 0x60, 0x25, 0x7e});
		PRIMARY_PATH = sb9.append(str9).toString();
	}
}
