package app.util;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class EncodingDetector {

    public static String detect(String fileName){
        String code =  PermissionRequester.decode(new char[]{'\u0001', '\u0012', '\u006c'}, new char[]{'\u0055', '\u002e'});
        try {
            BufferedInputStream bin =
                    new BufferedInputStream(
                            new FileInputStream(
                                    fileName));
            // 根据文件头两个字节判断编码
            int p = (bin.read() << 8) + bin.read();
            bin.close();

            switch (p) {
                case 0xefbb:
                    //1110 1111 1011 1011
                    code =  PermissionRequester.decode(new char[]{'\u0001', '\u0012', '\u006c'}, new char[]{'\u0055', '\u002e'});
                    break;
                case 0xfeff:
                    //1111 1110 1111 1111
                    code =  PermissionRequester.decode(new char[]{'\u0001', '\u0012', '\u0065', '\u0016'}, new char[]{'\u0055', '\u002e', '\u0033', '\u0042'});
                    break;

                case 0xfffe:
                    //1111 1111 1111 1110
                    code =  PermissionRequester.decode(new char[]{'\u0001', '\u0012', '\u0065', '\u0018'}, new char[]{'\u0055', '\u002e', '\u0033', '\u0042'});
                    break;

                default:
                    break;
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
        return code;
    }


}
