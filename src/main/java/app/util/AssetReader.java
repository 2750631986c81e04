/*
 * Reads a whole asset into a String. readAsset gets Resources, then the AssetManager, opens the
 * named asset and hands the stream to readStream. readStream copies the stream in 1024-byte chunks
 * into an in-memory buffer, closes both streams and decodes the bytes. readAsset prints any
 * Exception and returns either the text or null, while readStream lets IOException reach its
 * caller.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {

    /**
     * Given a context and a path to an asset file in the /assets directory,
     * read the asset as a String.
     */
    public static String readAsset(Context context, String filePath) {

        String state = "\u06d7\u06d8";

        InputStream in = null;
        String result = null;
        Resources res = null;
        AssetManager allAssets = null;

        while ( true ){

            switch (state.hashCode()^0x1A1422) {

                // readStream closes in itself, so nothing is left for this method to close after a
                // successful read.
                case 1767120:
                    try {
                        result = readStream(in);
                        state = "\u0343\u1136";
                    } catch (Exception e) {
                        e.printStackTrace();
                        // All four steps catch Exception and set this same token, so every failure
                        // takes one shared route.
                        state = "\u06d7\u0753";
                    }
                    break;

                case 1729137:
                    return result;

                // The path is relative to the assets root; open throws IOException when no asset
                // has that path.
                case 1754053:
                    try {
                        in = allAssets.open(filePath);
                        state = "\u06d7\u0ee9";
                    } catch (Exception e) {
                        e.printStackTrace();
                        state = "\u06d7\u0753";
                    }
                    break;

                case 1754110:
                    try {
                        allAssets = res.getAssets();
                        state = "\u06d7\u03de";
                    } catch (Exception e) {
                        e.printStackTrace();
                        state = "\u06d7\u0753";
                    }
                    break;

                case 1756867:
                    try {
                        res = context.getResources();
                        state = "\u06d7\u03d3";
                    } catch (Exception e) {
                        e.printStackTrace();
                        state = "\u06d7\u0753";
                    }
                    break;

                case 1757054:
                    return null;

                default:
                    break;

            }

        }


    }

    /**
     * Takes ownership of inputStream and closes it once end of stream is reached; exceptions from
     * read, write or close are not caught here.
     */
    public static String readStream(InputStream inputStream) throws IOException {

        String state = "\u06d7\u0f08";

        byte[] buff = null;
        ByteArrayOutputStream byteStream = null;
        String result = null;
        int num =0;

        while (true) {

            switch (state.hashCode()^0x1A8496) {

                case 1764598:
                    num = inputStream.read(buff);
                    state = "\u0343\u07d2";
                    break;

                case 1763449:
                    state = "\u0357\u0357";
                    break;

                // Sets up the buffer and does the first read; every later read happens in case
                // 1764598.
                case 1730439:
                    byteStream = new ByteArrayOutputStream();
                    buff = new byte[1024];
                    num = inputStream.read(buff);
                    state = "\u0343\u07d2";
                    break;

                // -1 leads toward closing; any other count is written first. For example, 2500
                // bytes may arrive as 1024, 1024 and 452, then -1.
                case 1764982:
                    if (num == -1) {
                        state = "\u06d7\u0f27";
                    } else {
                        state = "\u0343\u0eca";
                    }
                    break;

                case 1767281:
                    // Copies only the num bytes just read, so a short last chunk adds no stale
                    // data.
                    byteStream.write(buff, 0, num);
                    state = "\u0343\u0343";
                    break;

                case 1728470:
                    byteStream.close();
                    state = "\u6e62\ud7ed";
                    break;

                case 1730470:
                    inputStream.close();
                    state = "\u06da\u06da";
                    break;

                case 1356125:
                    // ByteArrayOutputStream.toString() decodes the bytes with the platform default
                    // charset.
                    result = byteStream.toString();
                    state = "\u0343\u06d8";
                    break;

                case 1765219:
                    return result;

                default:
                    break;

            }

        }

    }
}
