package app.util;

import com.QR.QRDic.MyApplication;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Properties;

public class FileHelper {

    public static String separator = PermissionRequester.decode(new char[]{5, 16, 55, 48, ' '}, new char[]{'S', 'j', '*', 'f', 'h'});


    /**
     * 追加文件
     *
     * @param toPath  文件名
     * @param content 要追加的内容
     */
    public static void appendFile(String toPath, String content) {
        File file = null;
        FileOutputStream out = null;
        OutputStreamWriter writer = null;
        BufferedWriter bufferedWriter = null;
        StringBuffer sb = new StringBuffer().append(MyApplication.learnWordsPath);
        sb = sb.append(PermissionRequester.decode(new char[]{'{', '\u0006'}, new char[]{'P', ','}));
        sb = sb.append(separator);
        sb = sb.append(PermissionRequester.decode(new char[]{'{'}, new char[0]));
        sb = sb.append(toPath);
        String filePath = sb.toString();
        file = new File(filePath);
        if (!file.exists()) {
            File fileParent = file.getParentFile(); // 得到父文件夹
            fileParent.mkdirs(); // 创建父文件夹
            try {
                file.createNewFile();// 创建文件
            } catch (IOException e) {
                // 创建失败时仍继续写入
            }
        }
        try {
            // 第二个参数是指是否是添加形式写入
            out = new FileOutputStream(file, true);
            writer = new OutputStreamWriter(out);
            bufferedWriter = new BufferedWriter(writer);
            bufferedWriter.write(content);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bufferedWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写文件：覆盖
     */
    public static void writeFile(String path, String content) {
        StringBuffer sb = new StringBuffer().append(MyApplication.learnWordsPath);
        sb = sb.append(PermissionRequester.decode(new char[]{'{', '\u0006'}, new char[]{'P', ','}));
        sb = sb.append(separator);
        sb = sb.append(PermissionRequester.decode(new char[]{'{'}, new char[0]));
        sb = sb.append(path);
        String filePath = sb.toString();
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                File fileParent = file.getParentFile();
                fileParent.mkdirs();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    // 创建失败时仍继续写入
                }
            }

            FileOutputStream fos;

            fos = new FileOutputStream(file);

            byte[] bytes = null;
            bytes = content.getBytes();
            fos.write(bytes);

            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取配置文件
     *
     * @param fileName     文件名称
     * @param key          配置名
     * @param defaultValue 默认值
     * @return 失败返回默认值
     */
    public static String readProperty(String fileName, String key, String defaultValue) {
        Properties prop = null;
        FileInputStream fileInputStream = null;
        BufferedInputStream bis = null;
        String value = null;
        StringBuffer sb = new StringBuffer().append(MyApplication.learnWordsPath);
        sb = sb.append(PermissionRequester.decode(new char[]{'{', '\u0006'}, new char[]{'P', ','}));
        sb = sb.append(separator);
        sb = sb.append(PermissionRequester.decode(new char[]{'{'}, new char[0]));
        sb = sb.append(fileName);
        String filePath = sb.toString().replace(PermissionRequester.decode(new char[]{'\b'}, new char[0]),
                PermissionRequester.decode(new char[]{'\b'}, new char[]{']'}));
        prop = new Properties();
        try {
            fileInputStream = new FileInputStream(filePath);
            bis = new BufferedInputStream(fileInputStream);
            prop.load(bis);
            bis.close();
        } catch (IOException e) {
            // 读取失败时返回默认值
        }
        value = prop.getProperty(key, defaultValue);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    /**
     * 写入配置文件
     *
     * @param fileName 文件名称
     * @param key      配置名
     * @param value    配置值
     */
    public static void writeProperty(String fileName, String key, String value) {
        Properties prop = null;
        FileInputStream fileInputStream = null;
        FileOutputStream fileoutput = null;
        StringBuffer sb = new StringBuffer().append(MyApplication.learnWordsPath);
        sb = sb.append(PermissionRequester.decode(new char[]{'{', '\u0006'}, new char[]{'P', ','}));
        sb = sb.append(separator);
        sb = sb.append(PermissionRequester.decode(new char[]{'{'}, new char[0]));
        sb = sb.append(fileName);
        String filePath = sb.toString();
        filePath = filePath.replace(PermissionRequester.decode(new char[]{'\b'}, new char[0]),
                PermissionRequester.decode(new char[]{'\b'}, new char[]{']'}));
        File myFilePath = new File(filePath);
        if (!myFilePath.exists()) {
            File parentDir = myFilePath.getParentFile();
            parentDir.mkdirs();

            try {
                myFilePath.createNewFile();
            } catch (IOException e) {
                // 创建失败时仍继续写入
            }
        }

        prop = new Properties();
        try {
            fileInputStream = new FileInputStream(filePath);
            prop.load(fileInputStream);
            fileInputStream.close();

            prop.setProperty(key, value);

            fileoutput = new FileOutputStream(filePath);
            prop.store(fileoutput, PermissionRequester.decode(new char[]{5, 7, '1', '0'}, new char[]{'S', 's', '`'}));
            fileoutput.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
