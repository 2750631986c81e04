/*
 * Copies one packaged asset to a file path as a loop in which a string token picks each step. The
 * steps get the AssetManager, open the asset, build the destination File and open a
 * FileOutputStream, then read 1024-byte chunks and write each one until read returns -1, flush,
 * and close both streams. Shared locals carry the streams from step to step. The labelled blocks
 * sort failures: an Exception is printed and the streams open at that moment are recorded for
 * closing, while any other Throwable is held in pending, its streams are closed, and it is thrown
 * out.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds no state of its own; its one method is static and keeps everything in locals.
 */
public class AssetCopier {

    /**
     * Copy an asset to a destination file path.
     */
    public static void copyAsset(Context context, String assetFname, String destFname) {
        // The whole body sits in this try so the final catch can pass on any Throwable, including
        // the pending one the loop throws, without a throws clause on copyAsset.
        try {
            // noIn and noOut are never assigned, so a failure recorded with them means that stream
            // was not opened yet.
            InputStream noIn = null;
            FileOutputStream noOut = null;
            // Holds the stream from AssetManager.open until a later step copies it into in, the
            // variable the read and close steps use.
            InputStream opened = null;
            InputStream in = null;
            boolean exists = false;
            // pendingIn, pending and pendingOut hold a Throwable that is not an Exception, plus
            // the two streams that are closed before it is thrown.
            InputStream pendingIn = null;
            FileOutputStream outToClose = null;
            Throwable pending = null;
            AssetManager assets = null;
            // Start token; every step assigns the token of the step after it.
            String state = "\u06d7\u0738";
            // Byte count of the last read, or -1 at end of stream.
            int num = 0;
            // failedOut and failedIn are the streams open when an Exception was caught; a later
            // step copies them into outToClose and inToClose.
            FileOutputStream failedOut = null;
            InputStream failedIn = null;
            // inToClose and outToClose are the pair the close steps act on, filled either from the
            // normal copy (in, fos) or from the failure pair.
            InputStream inToClose = null;
            // Allocated once and reused for every chunk.
            byte[] buff = null;
            File fOut = null;
            FileOutputStream fos = null;
            FileOutputStream pendingOut = null;
            // Each step is selected by the current state token; failures are routed through the labelled blocks.
            while (true) {
                // Breaking out of rethrowPath means a non-Exception Throwable was caught, with
                // pending and its two streams set before the break.
                rethrowPath: {
                    Exception failure;
                    // Breaking out of reportPath means an Exception was caught, with failure,
                    // failedIn and failedOut set before the break.
                    reportPath: {
                        Exception copyError;
                        // copyErrorPath and copyFatalPath serve the steps that run once both
                        // streams may be open, so their exits record in and fos as the streams to
                        // close.
                        copyErrorPath: {
                            Throwable copyFatal;
                            copyFatalPath: {
                                Throwable thrown;
                                // The token's hashCode XORed with a fixed constant selects the
                                // case; a token that matches no case leaves state unchanged.
                                switch (state.hashCode() ^ 0x1A17BB) {
                                    case 1325664:
                                        try {
                                            // Writes only num bytes, so a short last chunk does
                                            // not carry stale bytes left in buff by an earlier,
                                            // fuller read.
                                            fos.write(buff, 0, num);
                                            state = "\u0343\u0943";
                                            continue;
                                        } catch (Exception ex) {
                                            copyError = ex;
                                            break copyErrorPath;
                                        } catch (Throwable ex) {
                                            copyFatal = ex;
                                            break copyFatalPath;
                                        }
                                    case 1325667:
                                        return;
                                    case 1325670:
                                        try {
                                            // A failed close is printed, and the loop sets the
                                            // same next token as a successful close.
                                            outToClose.close();
                                            state = "\u6e20\ud7f8";
                                            continue;
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                            state = "\u6e20\ud7f8";
                                            continue;
                                        }
                                    case 1325671:
                                        if (!exists) {
                                            state = "\u62e3\ud7ed";
                                            continue;
                                        }
                                        state = "\u62e3\ud7ed";
                                        continue;
                                    case 1492325:
                                        // Built straight from destFname; nothing here creates
                                        // missing parent directories.
                                        fOut = new File(destFname);
                                        exists = fOut.exists();
                                        state = "\u6e20\ud7fc";
                                        continue;
                                    case 1492689:
                                        try {
                                            // FileOutputStream creates the file or truncates an
                                            // existing one. A missing parent directory makes it
                                            // throw FileNotFoundException, which goes to
                                            // reportPath with in recorded as failedIn.
                                            fos = new FileOutputStream(fOut);
                                            state = "\u06d7\u03de";
                                            continue;
                                        } catch (Exception ex) {
                                            failure = ex;
                                            failedIn = in;
                                            failedOut = noOut;
                                            break reportPath;
                                        } catch (Throwable ex) {
                                            pendingIn = in;
                                            pending = ex;
                                            pendingOut = noOut;
                                            break rethrowPath;
                                        }
                                    case 1498816:
                                    case 1756391:
                                        state = "";
                                        continue;
                                    case 1498819:
                                    case 1736667:
                                        state = "\u06d7\u03b4";
                                        continue;
                                    case 1735131:
                                        break;
                                    case 1735508:
                                        state = "";
                                        continue;
                                    case 1736047:
                                    case 1756345:
                                        state = "";
                                        continue;
                                    case 1736419:
                                        state = "";
                                        continue;
                                    case 1753094:
                                        // The output close step runs only when there is an output
                                        // stream; for example, if the asset failed to open,
                                        // outToClose is null.
                                        if (outToClose != null) {
                                            state = "\u6e20\ud7fd";
                                            continue;
                                        }
                                        state = "\u6e20\ud7f8";
                                        continue;
                                    case 1753106:
                                    case 1756314:
                                        state = "";
                                        continue;
                                    // Hands the opened asset stream to in before the buffer and
                                    // read steps use it.
                                    case 1753125:
                                        state = "\u62ef\ud7ed";
                                        in = opened;
                                        continue;
                                    case 1753152:
                                        try {
                                            // Closes the input stream held with a pending
                                            // Throwable; a failed close is only printed.
                                            pendingIn.close();
                                            state = "\u06d7\u0715";
                                            continue;
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                            state = "\u06d7\u0715";
                                            continue;
                                        }
                                    case 1753180:
                                        try {
                                            // Chunks are 1024 bytes. This case uses break instead
                                            // of continue, so the loop drops through to the read
                                            // after the switch.
                                            buff = new byte[1024];
                                            break;
                                        } catch (Exception ex) {
                                            copyError = ex;
                                            break copyErrorPath;
                                        } catch (Throwable ex) {
                                            copyFatal = ex;
                                            break copyFatalPath;
                                        }
                                    case 1753195:
                                        // Throws the held Throwable; the outer catch passes that
                                        // same object on to the caller.
                                        throw pending;
                                    case 1753288:
                                        // -1 ends the loop and any other count goes to the write
                                        // step. For example, a 2500-byte asset may read as 1024,
                                        // 1024 and 452 bytes, then -1.
                                        state = num == -1 ? "\u06d7\u0716" : "\u6e20\ud7fb";
                                        continue;
                                    case 1756219:
                                        if (inToClose != null) {
                                            state = "\u06d9\u06d9";
                                            continue;
                                        }
                                        state = "\u06d7\u03b4";
                                        continue;
                                    case 1756293:
                                        try {
                                            // AssetManager.open throws IOException when no asset
                                            // has that name; this reaches reportPath with no
                                            // stream yet to close.
                                            opened = assets.open(assetFname);
                                            state = "\u06d7\u0395";
                                            continue;
                                        } catch (Exception ex) {
                                            failure = ex;
                                            failedIn = noIn;
                                            failedOut = noOut;
                                            break reportPath;
                                        } catch (Throwable ex) {
                                            thrown = ex;
                                            pendingIn = noIn;
                                            pending = thrown;
                                            pendingOut = noOut;
                                            break rethrowPath;
                                        }
                                    case 1756294:
                                        // Closes pendingIn only if it was opened; otherwise it
                                        // moves straight on.
                                        if (pendingIn != null) {
                                            state = "\u06d7\u03f2";
                                            continue;
                                        }
                                        state = "\u06d7\u0757";
                                        continue;
                                    case 1756312:
                                        try {
                                            // Closes the output stream held with a pending
                                            // Throwable; a failed close is printed and the same
                                            // next token is used.
                                            pendingOut.close();
                                            state = "\u06d7\u03c7";
                                            continue;
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                            state = "\u06d7\u03c7";
                                            continue;
                                        }
                                    case 1756315:
                                        try {
                                            inToClose.close();
                                            state = "\u06d7\u03b4";
                                            continue;
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                            state = "\u0343\u0343";
                                            continue;
                                        }
                                    case 1756324:
                                        try {
                                            // Pushes any buffered bytes to the file once the read
                                            // loop has ended.
                                            fos.flush();
                                            state = "\u06d7\u0773";
                                            continue;
                                        } catch (Exception ex) {
                                            copyError = ex;
                                            break copyErrorPath;
                                        } catch (Throwable ex) {
                                            copyFatal = ex;
                                            break copyFatalPath;
                                        }
                                    case 1756325:
                                        state = "\u06db\u06db";
                                        continue;
                                    case 1756359:
                                        // Normal path: the streams used for copying become the
                                        // pair to close.
                                        inToClose = in;
                                        outToClose = fos;
                                        state = "\u06dc\u06dc";
                                        continue;
                                    case 1756379:
                                        if (pendingOut != null) {
                                            state = "\u06d7\u071a";
                                            continue;
                                        }
                                        state = "\u06d7\u03c7";
                                        continue;
                                    case 1756410:
                                        try {
                                            // Any Exception from getAssets goes to reportPath with
                                            // noIn and noOut, since nothing is open yet.
                                            assets = context.getAssets();
                                            state = "\u06d7\u0735";
                                            continue;
                                        } catch (Exception ex) {
                                            failure = ex;
                                            failedIn = noIn;
                                            failedOut = noOut;
                                            break reportPath;
                                        } catch (Throwable ex) {
                                            thrown = ex;
                                            pendingIn = noIn;
                                            pending = thrown;
                                            pendingOut = noOut;
                                            break rethrowPath;
                                        }
                                    case 1756484:
                                        state = "";
                                        continue;
                                    case 1766644:
                                        // Failure path: the streams recorded when the Exception
                                        // was caught become the pair to close.
                                        inToClose = failedIn;
                                        outToClose = failedOut;
                                        state = "\u06dc\u06dc";
                                        continue;
                                    default:
                                        continue;
                                }
                                // Reached only when a case breaks out of the switch, that is, the
                                // buffer allocation and case 1735131.
                                try {
                                    // read fills at most buff.length bytes and returns how many it
                                    // read, or -1 at end of stream.
                                    num = in.read(buff);
                                    state = "\u06d7\u036a";
                                    continue;
                                } catch (Exception ex) {
                                    copyError = ex;
                                    break copyErrorPath;
                                } catch (Throwable ex) {
                                    copyFatal = ex;
                                }
                            }
                            // Exit of copyFatalPath: the held Throwable is paired with the current
                            // in and fos so both get closed before it is thrown.
                            pendingIn = in;
                            pending = copyFatal;
                            pendingOut = fos;
                            break rethrowPath;
                        }
                        // Exit of copyErrorPath: the Exception is reported with the current in and
                        // fos as the streams to close.
                        failure = copyError;
                        failedIn = in;
                        failedOut = fos;
                    }
                    try {
                        // An Exception is only printed. failure is never assigned to pending, so
                        // it does not reach the caller.
                        failure.printStackTrace();
                        state = "\u06d7\u0f46";
                        continue;
                    } catch (Throwable ex) {
                        pendingIn = failedIn;
                        pending = ex;
                        pendingOut = failedOut;
                    }
                }
                // Runs only after a break out of rethrowPath, with pending and its streams already
                // set.
                state = "\u06d7\u0734";
            }
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so checked exceptions reach the caller even though
            // copyAsset declares none.
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown. At the call
        // site T is inferred as RuntimeException, so no throws clause is needed, and the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
