package app.util;

import java.io.PrintStream;

public class StringDecoderMain {
    public static void main(String[] args) {
        PrintStream out = System.out;
        String key29Decoded = null;
        String key25SecondEncoded = null;
        String key4Decoded = null;
        PrintStream key19Stream = null;
        PrintStream key31Stream = null;
        String key25SecondDecoded = null;
        PrintStream key17Stream = null;
        String key22Encoded = null;
        PrintStream key22Stream = null;
        String key5Decoded = null;
        String key27Decoded = null;
        String key23Decoded = null;
        String key23Encoded = null;
        String key19Encoded = null;
        String key17Decoded = null;
        PrintStream key23Stream = null;
        String key25Encoded = null;
        PrintStream key4Stream = null;
        String key4Encoded = null;
        String key30Encoded = null;
        String key24Decoded = null;
        String key5Encoded = null;
        String key31Decoded = null;
        PrintStream key5Stream = null;
        String key29Encoded = null;
        PrintStream key27Stream = null;
        PrintStream key16Stream = null;
        String key22Decoded = null;
        PrintStream key18Stream = null;
        String key28Decoded = null;
        String key30Decoded = null;
        String key27Encoded = null;
        String key16Encoded = null;
        PrintStream key25SecondStream = null;
        String key21Encoded = null;
        String key21Decoded = null;
        String key28Encoded = null;
        String key18Decoded = null;
        String key25Decoded = null;
        PrintStream key24Stream = null;
        String key24Encoded = null;
        String key17Encoded = null;
        String key16Decoded = null;
        PrintStream key25Stream = null;
        PrintStream key29Stream = null;
        PrintStream key30Stream = null;
        String key31Encoded = null;
        String key18Encoded = null;
        PrintStream key28Stream = null;
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 1737785) {
                case 1354210:
                    key25Stream = System.out;
                    key25Encoded = PermissionRequester.decode(new char[]{25}, new char[0]);
                    state = "";
                    continue;
                case 1354211:
                    out.println(key21Decoded);
                    state = "";
                    continue;
                case 1354212:
                    key31Stream = System.out;
                    key31Encoded = PermissionRequester.decode(new char[]{31}, new char[0]);
                    state = "";
                    continue;
                case 1355361:
                    key25SecondDecoded = decodeString(key25SecondEncoded);
                    state = "";
                    continue;
                case 1355381:
                    return;
                case 1355389:
                    key5Decoded = decodeString(key5Encoded);
                    state = "";
                    continue;
                case 1356274:
                    key5Stream = System.out;
                    key5Encoded = PermissionRequester.decode(new char[]{5}, new char[0]);
                    state = "";
                    continue;
                case 1458650:
                    key4Stream = System.out;
                    key4Encoded = PermissionRequester.decode(new char[]{4}, new char[0]);
                    state = "";
                    continue;
                case 1459026:
                    key17Stream = System.out;
                    key17Encoded = PermissionRequester.decode(new char[]{17}, new char[0]);
                    state = "";
                    continue;
                case 1461568:
                    key17Stream.println(key17Decoded);
                    state = "";
                    continue;
                case 1461569:
                    key25Stream.println(key25Decoded);
                    state = "";
                    continue;
                case 1461573:
                    key29Stream.println(key29Decoded);
                    state = "";
                    continue;
                case 1464039:
                    key25Decoded = decodeString(key25Encoded);
                    state = "";
                    continue;
                case 1553334:
                    key21Encoded = PermissionRequester.decode(new char[]{21}, new char[0]);
                    state = "";
                    continue;
                case 1554386:
                    key19Stream = System.out;
                    key19Encoded = PermissionRequester.decode(new char[]{19}, new char[0]);
                    state = "";
                    continue;
                case 1725254:
                    key24Decoded = decodeString(key24Encoded);
                    state = "";
                    continue;
                case 1725363:
                    key16Decoded = decodeString(key16Encoded);
                    state = "";
                    continue;
                case 1725406:
                    key23Decoded = decodeString(key23Encoded);
                    state = "";
                    continue;
                case 1728217:
                    key18Decoded = decodeString(key18Encoded);
                    state = "";
                    continue;
                case 1728262:
                    key22Decoded = decodeString(key22Encoded);
                    state = "";
                    continue;
                case 1728280:
                    key16Stream.println(key16Decoded);
                    state = "";
                    continue;
                case 1728281:
                    key28Stream = System.out;
                    key28Encoded = PermissionRequester.decode(new char[]{28}, new char[0]);
                    state = "";
                    continue;
                case 1728282:
                    key4Stream.println(key4Decoded);
                    state = "";
                    continue;
                case 1728294:
                    key29Decoded = decodeString(key29Encoded);
                    state = "";
                    continue;
                case 1728312:
                    key23Stream.println(key23Decoded);
                    state = "";
                    continue;
                case 1728314:
                    key31Stream.println(key31Decoded);
                    state = "";
                    continue;
                case 1728315:
                    key23Stream = System.out;
                    key23Encoded = PermissionRequester.decode(new char[]{23}, new char[0]);
                    state = "";
                    continue;
                case 1728317:
                    key28Decoded = decodeString(key28Encoded);
                    state = "";
                    continue;
                case 1728322:
                    key22Stream = System.out;
                    key22Encoded = PermissionRequester.decode(new char[]{22}, new char[0]);
                    state = "";
                    continue;
                case 1728324:
                    key27Stream.println(key27Decoded);
                    state = "";
                    continue;
                case 1728325:
                    key16Stream = System.out;
                    key16Encoded = PermissionRequester.decode(new char[]{16}, new char[0]);
                    state = "";
                    continue;
                case 1728326:
                    key27Decoded = decodeString(key27Encoded);
                    state = "";
                    continue;
                case 1728327:
                    key24Stream = System.out;
                    key24Encoded = PermissionRequester.decode(new char[]{24}, new char[0]);
                    state = "";
                    continue;
                case 1728344:
                    key31Decoded = decodeString(key31Encoded);
                    state = "";
                    continue;
                case 1728356:
                    key17Decoded = decodeString(key17Encoded);
                    state = "";
                    continue;
                case 1728358:
                    key24Stream.println(key24Decoded);
                    state = "";
                    continue;
                case 1728376:
                    key21Decoded = decodeString(key21Encoded);
                    state = "";
                    continue;
                case 1728379:
                    key5Stream.println(key5Decoded);
                    state = "";
                    continue;
                case 1730282:
                    key30Stream.println(key30Decoded);
                    state = "";
                    continue;
                case 1730313:
                    key30Decoded = decodeString(key30Encoded);
                    state = "";
                    continue;
                case 1730344:
                    key29Stream = System.out;
                    key29Encoded = PermissionRequester.decode(new char[]{29}, new char[0]);
                    state = "";
                    continue;
                case 1730422:
                    key22Stream.println(key22Decoded);
                    state = "";
                    continue;
                case 1763933:
                    key4Decoded = decodeString(key4Encoded);
                    state = "";
                    continue;
                case 1764429:
                    key18Stream.println(key18Decoded);
                    state = "";
                    continue;
                case 1765109:
                    key25SecondStream.println(key25SecondDecoded);
                    state = "";
                    continue;
                case 1765312:
                    key27Stream = System.out;
                    key27Encoded = PermissionRequester.decode(new char[]{27}, new char[0]);
                    state = "";
                    continue;
                case 1765324:
                    key18Stream = System.out;
                    key18Encoded = PermissionRequester.decode(new char[]{18}, new char[0]);
                    state = "\u06d7\u06d7";
                    continue;
                case 1765325:
                    key25SecondStream = System.out;
                    key25SecondEncoded = PermissionRequester.decode(new char[]{25}, new char[0]);
                    state = "";
                    continue;
                case 1765326:
                    key28Stream.println(key28Decoded);
                    state = "";
                    continue;
                case 1765994:
                    key30Stream = System.out;
                    key30Encoded = PermissionRequester.decode(new char[]{30}, new char[0]);
                    state = "";
                    continue;
                case 1767390:
                    key19Stream.println(decodeString(key19Encoded));
                    state = "\u06d9\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    public static String decodeString(String str) {
        String state = "";
        PrintStream printStream = null;
        long time = 0;
        while (true) {
            switch (state.hashCode() ^ 1737879) {
                case 1728403:
                    state = "";
                    printStream.println(time);
                    break;
                case 1728489:
                case 1763449:
                    state = "";
                    printStream = System.out;
                    time = System.currentTimeMillis();
                    break;
            }
        }
    }
}
