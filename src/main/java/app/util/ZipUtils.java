package app.util;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

/**
 * include zip,unzip,enzip,unenzip
 * the class is dependence on zip4j
 */
public class ZipUtils {
	
	/**
	 * the method is zip and enzip file
	 * @param srcFile the src file
	 * @param destZipFile the destination file
	 * @param password  the password string of the zip, empty for no encryption
	 * @return result of file, or null on failure
	 */
	public static File zipFile(File srcFile, String destZipFile,
			String password) {
		File result = null;
		ZipParameters zipParameters = null;
		ZipFile zipFile = null;
		File destFile = null;
		boolean emptyPassword = false;
		if (!srcFile.exists()) {
			return null;
		}
		zipParameters = new ZipParameters();
		// deflate, normal level
		zipParameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
		zipParameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
		emptyPassword = TextUtils.isEmpty(password);
		if (!emptyPassword) {
			zipParameters.setEncryptFiles(true);
			// AES-256 encryption
			zipParameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
			zipParameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
			zipParameters.setPassword(password);
		}
		try {
			destFile = new File(destZipFile);
			destFile.delete();
			zipFile = new ZipFile(destFile);
			zipFile.addFile(srcFile, zipParameters);
			result = zipFile.getFile();
		} catch (ZipException e) {
			e.printStackTrace();
			return null;
		}
		return result;

	}

	/**
	 * the method is zip and enzip the folder
	 * @param srcFolderDir  the src folder 
	 * @param destZipFile the destination file
	 * @param password the password string of the zip, empty for no encryption
	 * @return zip File, or null on failure
	 */
	public static File zipFolder(File srcFolderDir, String destZipFile,
			String password) {
		File result = null;
		ZipParameters zipParameters = null;
		ZipFile zipFile = null;
		File destFile = null;
		boolean emptyPassword = false;
		if (!srcFolderDir.exists()) {
			return null;
		}
		zipParameters = new ZipParameters();
		// deflate, normal level
		zipParameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
		zipParameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
		emptyPassword = TextUtils.isEmpty(password);
		if (!emptyPassword) {
			zipParameters.setEncryptFiles(true);
			// AES-256 encryption
			zipParameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
			zipParameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
			zipParameters.setPassword(password);
		}
		try {
			destFile = new File(destZipFile);
			destFile.delete();
			zipFile = new ZipFile(destFile);
			zipFile.addFolder(srcFolderDir, zipParameters);
			result = zipFile.getFile();
		} catch (ZipException e) {
			e.printStackTrace();
			return null;
		}
		return result;
	}

	/**
	 * the method is zip and enzip more files
	 * @param srcFiles src files, null entries are skipped
	 * @param destZipFile the destination file
	 * @param password the password string of the zip, empty for no encryption
	 * @return zip file, or null on failure or when there are no files
	 */
	public static File zipFiles(List<File> srcFiles, String destZipFile,
			String password) {
		File result = null;
		ZipParameters zipParameters = null;
		ZipFile zipFile = null;
		File destFile = null;
		boolean emptyPassword = false;
		List<File> folderFileList = null;
		if (srcFiles == null) {
			return null;
		}
		if (srcFiles.size() == 0) {
			return null;
		}
		zipParameters = new ZipParameters();
		// deflate, normal level
		zipParameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
		zipParameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
		emptyPassword = TextUtils.isEmpty(password);
		if (!emptyPassword) {
			zipParameters.setEncryptFiles(true);
			// AES-256 encryption
			zipParameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
			zipParameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
			zipParameters.setPassword(password);
		}
		folderFileList = new ArrayList<>();
		for (int j = 0; j < srcFiles.size(); j++) {
			File file = srcFiles.get(j);
			if (file != null) {
				folderFileList.add(file);
			}
		}
		try {
			destFile = new File(destZipFile);
			destFile.delete();
			zipFile = new ZipFile(destFile);
			for (int k = 0; k < folderFileList.size(); k++) {
				File srcFile = folderFileList.get(k);
				if (srcFile.isDirectory()) {
					zipFile.addFolder(srcFile, zipParameters);
				} else {
					zipFile.addFile(srcFile, zipParameters);
				}
			}
			result = zipFile.getFile();
		} catch (ZipException e) {
			e.printStackTrace();
			return null;
		}
		return result;
	}

	/**
	 * the method is unzip the file, decrypting it when needed
	 * @param jZipFile the src zip file
	 * @param password the password string of the zip file
	 * @param destFolderDir the destination folder
	 * @return true if the file was extracted
	 */
	public static boolean unzip(File jZipFile, String password,
			String destFolderDir) {
		boolean isUnzipped = false;
		boolean bIsEncrypt = false;
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(jZipFile);
			bIsEncrypt = zipFile.isEncrypted();
			if (bIsEncrypt && password != null && !password.isEmpty()) {
				zipFile.setPassword(password);
			}
			zipFile.extractAll(destFolderDir);
			isUnzipped = true;
		} catch (ZipException e) {
			e.printStackTrace();
		}
		return isUnzipped;
	}

}
