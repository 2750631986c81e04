package app.util;

public class StringUtils {
	
	/**
	 * Joins the parts, putting separator between each two of them.
	 * Returns an empty string when separator or parts is null.
	 */
	public static String concatAll(String separator, String[] parts) {
		StringBuilder sb=new StringBuilder();
		if (parts!=null && separator!=null) {
			for (int i = 0; i < parts.length; i++) {
				sb.append(parts[i]);
				int l=parts.length-1;
				if (i != l) {
					sb.append(separator);
				}
			}
		}
		return sb.toString();
	}
	
	/**
	 * Returns true when str is found anywhere in source.
	 */
	public static boolean contains(String source,String str){
		boolean flag;
		int index=0,index1=0;
		index1=source.indexOf(str);
		if (index1==-1) {
			flag=false;
		} else {
			index=source.indexOf(str);
			flag=true;
			if (index<0) {
				flag=false;
			}
		}
		return flag;
	}
}
