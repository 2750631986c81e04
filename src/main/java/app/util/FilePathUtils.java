/*
 * Turns a content or document Uri into a local filesystem path, falling back to a private copy
 * when no path can be read. getPath picks a branch by document authority, tested by the three
 * isXUri helpers, or by scheme, and asks the provider for a single column through queryColumn.
 * When that yields nothing it builds a cache copy: queryFileName supplies the name,
 * createUniqueFile reserves an empty file inside the getCacheDirectory folder, and copyFile then
 * overwrites it with the Uri's bytes. The only shared state is that cache folder on disk, and the
 * file must be reserved before the copy runs.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Only static members; each call works from its arguments, the content providers and the
 * filesystem.
 */
public class FilePathUtils {
    public static final String DOCUMENTS_SEGMENT = "documents";

    /**
     * Resolves a local file path for the given uri. Content that has no readable path
     * is copied into the cache directory and the path of the copy is returned, or null
     * when the copy fails.
     */
    @SuppressLint("NewApi")
    public static String getPath(final Context context, final Uri uri) {

        final int sdkVersion = Build.VERSION.SDK_INT;

        // The SDK check guards DocumentsContract, which is absent before KitKat, and is why the
        // NewApi lint warning is suppressed. A document Uri that matches none of the three
        // authorities ends at the null return below.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageUri(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a decoded separator; the first part is compared
                // case-insensitively with a decoded type name and the second part is appended to
                // the external storage directory.
                String[] split = documentId.split(PermissionRequester.decode(
                        new char[] { },
                        new char[0]
                ));
                if (PermissionRequester.decode(
                        new char[] { },
                        new char[] { }
                ).equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory()
                            + PermissionRequester.decode(
                                    new char[] { '{' },
                                    new char[0]
                            ) + split[1];
                }
                // A first part that does not match gives no path, and this branch never attempts a
                // cache copy.
                return null;
            }

            if (isDownloadsUri(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);

                // Raw ids carry the path after a four character prefix
                if (documentId != null && documentId.startsWith(PermissionRequester.decode(
                        new char[] { },
                        new char[] { }
                ))) {
                    return documentId.substring(4);
                }

                // Two candidate base Uris are tried in order; the first whose query returns a
                // usable path wins.
                String[] contentUriPrefixes = new String[2];
                contentUriPrefixes[0] = PermissionRequester.decode(
                        new char[] { },
                        new char[] { }
                );
                contentUriPrefixes[1] = PermissionRequester.decode(
                        new char[] { },
                        new char[] { }
                );

                for (int i = 0; i < contentUriPrefixes.length; i++) {
                    Uri prefixUri = Uri.parse(contentUriPrefixes[i]);
                    try {
                        // Long.valueOf throws NumberFormatException for a non-numeric id; the
                        // catch below swallows it and the next prefix is tried, so a non-numeric
                        // id ends in the cache copy.
                        long id = Long.valueOf(documentId);
                        Uri contentUri = ContentUris.withAppendedId(prefixUri, id);
                        String path = queryColumn(context, contentUri, null, null);
                        // queryColumn returns a decode result built from the same empty arrays
                        // when it finds nothing, so a path equal to that is treated as missing.
                        if (path != null && !path.equals(PermissionRequester.decode(
                                new char[0],
                                new char[0]
                        ))) {
                            return path;
                        }
                    } catch (Exception e) {
                        // fall through to the next prefix
                    }
                }

                // createUniqueFile returns null for a missing or unusable name, and then null is
                // returned without copying; if the copy fails, the reserved empty file stays in
                // the cache and null is returned.
                File file = createUniqueFile(queryFileName(context, uri), getCacheDirectory(context));
                if (file != null) {
                    String filePath = file.getAbsolutePath();
                    return copyFile(context, uri, filePath) ? filePath : null;
                }
                return null;
            }

            if (isMediaUri(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(PermissionRequester.decode(
                        new char[] { },
                        new char[0]
                ));
                // The part before the separator picks the MediaStore table; an unrecognised value
                // leaves contentUri null.
                String type = split[0];
                Uri contentUri = null;
                if (PermissionRequester.decode(
                        new char[] { },
                        new char[] { 'l', 'd' }
                ).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (PermissionRequester.decode(
                        new char[] { },
                        new char[] { 'h', 'f' }
                ).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (PermissionRequester.decode(
                        new char[] { },
                        new char[] { 't', 'j' }
                ).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The part after the separator is passed as the single selection argument, so the
                // row is chosen by the decoded selection clause rather than by appending an id to
                // the Uri.
                return queryColumn(context, contentUri, PermissionRequester.decode(
                        new char[] { },
                        new char[] { }
                ), new String[] { split[1] });
            }
            return null;
        }

        // For non-document Uris of this scheme, the provider is asked for the path column first,
        // then the same cache-copy fallback as the downloads branch runs.
        if (PermissionRequester.decode(
                new char[] { },
                new char[] { }
        ).equalsIgnoreCase(uri.getScheme())) {
            String path = queryColumn(context, uri, null, null);
            if (path != null && !path.equals(PermissionRequester.decode(
                    new char[0],
                    new char[0]
            ))) {
                return path;
            }

            File file = createUniqueFile(queryFileName(context, uri), getCacheDirectory(context));
            if (file != null) {
                String filePath = file.getAbsolutePath();
                return copyFile(context, uri, filePath) ? filePath : null;
            }
            return null;
        }

        // For this second scheme the Uri's own path is returned without any provider query.
        if (PermissionRequester.decode(
                new char[] { '2', '8' },
                new char[] { 'h', 'f' }
        ).equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * Each authority check compares case-sensitively against a decoded string; a Uri with no
     * authority gets null from getAuthority and so yields false.
     */
    public static boolean isExternalStorageUri(final Uri uri) {
        String authority = PermissionRequester.decode(
                new char[] { },
                new char[] { }
        );
        return authority.equals(uri.getAuthority());
    }

    public static boolean isMediaUri(final Uri uri) {
        String authority = PermissionRequester.decode(
                new char[] { },
                new char[] { }
        );
        return authority.equals(uri.getAuthority());
    }

    public static boolean isDownloadsUri(final Uri uri) {
        String authority = PermissionRequester.decode(
                new char[] { },
                new char[] { }
        );
        return authority.equals(uri.getAuthority());
    }

    /**
     * Returns the app's document cache directory, creating it when missing.
     */
    public static File getCacheDirectory(final Context context) {
        File cacheDir = context.getCacheDir();
        File result = new File(cacheDir, PermissionRequester.decode(
                new char[] { },
                new char[] { }
        ));
        if (!result.exists()) {
            // The mkdirs result is ignored; if the folder is still missing, createNewFile in
            // createUniqueFile throws IOException and that method returns null.
            result.mkdirs();
        }
        return result;
    }

    /**
     * Creates a new empty file in the directory, appending "(n)" to the base name
     * until the name is free.
     */
    public static File createUniqueFile(final String displayName, final File cacheDir) {
        if (displayName == null) {
            return null;
        }

        // getName drops everything up to the last '/', so the name holds no '/' and refers to an
        // entry directly inside cacheDir; empty, "." and ".." are rejected because they would name
        // the directory itself or its parent.
        final String fileName = getName(displayName);
        if (fileName.isEmpty() || fileName.equals(".") || fileName.equals("..")) {
            return null;
        }

        File file = new File(cacheDir, fileName);
        if (file.exists()) {
            String baseName;
            String extension;
            int dotIndex = fileName.lastIndexOf('.');
            // dotIndex > 0 keeps a leading dot in the base: ".profile" gets its counter after the
            // whole name, while "report.pdf" splits into "report" and ".pdf".
            if (dotIndex > 0) {
                baseName = fileName.substring(0, dotIndex);
                extension = fileName.substring(dotIndex);
            } else {
                baseName = fileName;
                extension = PermissionRequester.decode(
                        new char[0],
                        new char[0]
                );
            }

            int fileCountToMakeUnique = 0;
            // Example: with report.pdf and report(1).pdf present, the loop tries report(1).pdf,
            // then stops at report(2).pdf.
            while (file.exists()) {
                fileCountToMakeUnique++;
                file = new File(cacheDir, baseName + '(' + fileCountToMakeUnique + ')' + extension);
            }
        }

        try {
            // createNewFile returns false if the name was taken between the exists check and this
            // call, and the method then gives up rather than retrying.
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    public static String queryFileName(final Context context, final Uri uri) {
        String fileName = null;
        ContentResolver contentResolver = context.getContentResolver();
        String mimeType = contentResolver.getType(uri);

        // With no MIME type, the name is the last segment of the Uri path, or of the whole Uri
        // string when there is no path; otherwise the provider is queried and a decoded name
        // column is read from the first row.
        if (mimeType == null && context != null) {
            String path = uri.getPath();
            if (path == null) {
                fileName = getName(uri.toString());
            } else {
                fileName = new File(path).getName();
            }
        } else {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                int index = cursor.getColumnIndex(PermissionRequester.decode(
                        new char[] { },
                        new char[] { }
                ));
                // getColumnIndex gives -1 when the provider lacks the column and moveToFirst is
                // false for an empty cursor; either way the name stays null, which makes
                // createUniqueFile return null.
                if (index != -1 && cursor.moveToFirst()) {
                    fileName = cursor.getString(index);
                }
                cursor.close();
            }
        }
        return fileName;
    }

    public static String queryColumn(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
        // This default is returned when no row is found or any exception occurs, including
        // getColumnIndexOrThrow failing on a missing column.
        String result = PermissionRequester.decode(
                new char[0],
                new char[0]
        );
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            String column = PermissionRequester.decode(
                    new char[] { },
                    new char[] { 'e', 'w' }
            );
            // Only the one decoded column is projected, and only the first row is read.
            cursor = contentResolver.query(uri, new String[] { column }, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                result = cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    private static boolean copyFile(final Context context, final Uri uri, final String path) {
        InputStream inputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            inputStream = contentResolver.openInputStream(uri);
            // Opened with append set to false, so the empty file reserved by createUniqueFile is
            // written from the start.
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(path, false));
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            int n = inputStream.read(buffer);
            while (n != -1) {
                bufferedOutputStream.write(buffer, 0, n);
                n = inputStream.read(buffer);
            }
            bufferedOutputStream.flush();
            // true is returned only after flush succeeds; the finally block still closes both
            // streams.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output be closed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the part after the last '/', or null for null input.
     */
    public static String getName(final String string) {
        if (string == null) {
            return null;
        }
        int num = string.lastIndexOf('/');
        // Example: "a/b/c.txt" has its last '/' at index 3 and gives "c.txt"; with no '/'
        // lastIndexOf is -1 and the whole string comes back; "dir/" gives an empty string.
        return string.substring(num + 1);
    }
}
