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

        String state = "";

        InputStream in = null;
        String result = null;
        Resources res = null;
        AssetManager allAssets = null;

        while ( true ){

            switch (state.hashCode()^0x1A1422) {

                case 1767120:
                    try {
                        result = readStream(in);
                        state = "";
                    } catch (Exception e) {
                        e.printStackTrace();
                        state = "";
                    }
                    break;

                case 1729137:
                    return result;

                case 1754053:
                    try {
                        in = allAssets.open(filePath);
                        state = "";
                    } catch (Exception e) {
                        e.printStackTrace();
                        state = "";
                    }
                    break;

                case 1754110:
                    try {
                        allAssets = res.getAssets();
                        state = "";
                    } catch (Exception e) {
                        e.printStackTrace();
                        state = "";
                    }
                    break;

                case 1756867:
                    try {
                        res = context.getResources();
                        state = "";
                    } catch (Exception e) {
                        e.printStackTrace();
                        state = "";
                    }
                    break;

                case 1757054:
                    return null;

                default:
                    break;

            }

        }


    }

    public static String readStream(InputStream inputStream) throws IOException {

        String state = "";

        byte[] buff = null;
        ByteArrayOutputStream byteStream = null;
        String result = null;
        int num =0;

        while (true) {

            switch (state.hashCode()^0x1A8496) {

                case 1764598:
                    num = inputStream.read(buff);
                    state = "";
                    break;

                case 1763449:
                    state = "\u0357\u0357";
                    break;

                case 1730439:
                    byteStream = new ByteArrayOutputStream();
                    buff = new byte[1024];
                    num = inputStream.read(buff);
                    state = "";
                    break;

                case 1764982:
                    if (num == -1) {
                        state = "";
                    } else {
                        state = "";
                    }
                    break;

                case 1767281:
                    byteStream.write(buff, 0, num);
                    state = "\u0343\u0343";
                    break;

                case 1728470:
                    byteStream.close();
                    state = "";
                    break;

                case 1730470:
                    inputStream.close();
                    state = "\u06da\u06da";
                    break;

                case 1356125:
                    result = byteStream.toString();
                    state = "";
                    break;

                case 1765219:
                    return result;

                default:
                    break;

            }

        }

    }
}
