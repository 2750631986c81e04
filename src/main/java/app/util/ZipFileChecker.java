/*
 * Reports whether a file is a valid zip using zip4j; a ZipException counts as invalid.
 */
package app.util;

import java.io.File;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

class ZipFileChecker {

    static boolean check(File file) {
        try {
            return new ZipFile(file).isValidZipFile();
        } catch (ZipException e) {
            return false;
        }
    }
}
