/*
 * Static file helpers for listing a folder tree, creating a folder path, copying one file and
 * deleting a file or folder tree. listFiles and delete call themselves once per sub-folder, so the
 * recursion depth follows the folder depth. copyFile catches its IOException and prints the stack
 * trace instead of throwing it. A missing start path gives an empty list from listFiles and no
 * action from delete.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    // Sub-directories are always searched; subDir only decides whether the directories themselves are listed.
    public static List<File> listFiles(String dir, boolean subDir) {
        List<File> fileList = new ArrayList<File>();
        File dirFile = new File(dir);
        // A plain file, a missing path or an unreadable directory gives an empty list, not an error.
        if (dirFile.isFile()) {
            return fileList;
        }
        if (!dirFile.exists()) {
            return fileList;
        }
        // listFiles returns null when the directory cannot be read, which is why the null check
        // follows.
        File[] files = dirFile.listFiles();
        if (files == null) {
            return fileList;
        }
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isDirectory()) {
                if (subDir) {
                    fileList.add(file);
                }
                String filePath = file.getAbsolutePath();
                // Entries of each sub-folder are added right after that folder, so the list is in
                // depth-first order.
                fileList.addAll(listFiles(filePath, subDir));
            } else {
                fileList.add(file);
            }
        }
        return fileList;
    }

    /**
     * Creates any missing parent folders too; the boolean from mkdirs is not checked.
     */
    public static void ensureDir(File dir) {
        boolean exists = dir.exists();
        if (!exists) {
            dir.mkdirs();
        }
    }

    public static void copyFile(File sFile, File tFile) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        FileChannel source = null;
        FileChannel target = null;
        try {
            fis = new FileInputStream(sFile);
            // Opening the output stream creates the target or empties an existing one before
            // copying starts.
            fos = new FileOutputStream(tFile);
            source = fis.getChannel();
            target = fos.getChannel();
            // Copies from position 0 over the source's whole size straight into the target
            // channel.
            source.transferTo(0, source.size(), target);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (source != null) {
                    source.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (target != null) {
                    target.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Deletes a file, or a folder with all it holds; a null or missing path is left alone.
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // For a plain file listFiles gives null, so only folders recurse; children go first
        // because a folder must be empty before it can be deleted.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
