package app.util;

import com.baidu.bjf.remoting.protobuf.Codec;
import com.baidu.bjf.remoting.protobuf.ProtobufProxy;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProtoXorCodec {

    // Scrambles the text with a random type and key, wraps it in a protobuf message
    // and returns the encoded message as text.
    public static String encodeObject(String original) {
        double typeSeed = 0.0;
        Codec codec = null;
        byte[] printedBytes = null;
        String printedText = null;
        Class<?> messageClass = null;
        String errorMessage = null;
        String className = null;
        ResultHolder holder = null;
        PrintStream stream = null;
        String result = null;
        int type = 0;
        double keySeed = 0.0;
        byte[] payload = null;
        byte[] encoded = null;
        Packet packet = null;
        int xorKey = 0;
        String state = "\u0719\u0729";

        while (true) {
            Throwable failure;
            lookupFailed: {
                IOException ioFailure;
                switch (state.hashCode() ^ 0x1a84d2) {
                    case 1353995:
                        type = (int) (124 * typeSeed);
                        keySeed = Math.random();
                        state = "\u0367\u0377";
                        continue;

                    case 1725245:
                        payload = stringToXorBytes(original, type, xorKey);
                        state = "\u0373\u0374";
                        continue;

                    case 1728045:
                        try {
                            if (false) {
                                throw (ClassNotFoundException) null;
                            }
                            className = PermissionRequester.decode(new char[]{0x35, 0x24, 0x21, 0x3d, 0x7a, 0x31, 0x21, 0x20, 0x3b, 0x30, 0x26}, new char[]{0x71, 0x2d, 0x71, 0x6b, 0x5b, 0x78, 0x61, 0x47, 0x7d, 0x76});
                            state = "\u06d7\u06da";
                            continue;
                        } catch (ClassNotFoundException ex) {
                            failure = ex;
                            break lookupFailed;
                        }

                    case 1728049:
                        try {
                            messageClass = Class.forName(className);
                            state = "\u06d9\u06db";
                            continue;
                        } catch (ClassNotFoundException ex) {
                            failure = ex;
                            break lookupFailed;
                        }

                    case 1728403:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            printedText = HexConverter.toHex(printedBytes);
                            state = "\u0717\u0729";
                            continue;
                        } catch (IOException ex) {
                            ioFailure = ex;
                            break;
                        }

                    case 1728492:
                        packet.xorKey = xorKey;
                        state = "\u06bf\u06ce";
                        continue;

                    case 1728495:
                        return result;

                    case 1728496:
                        codec = ProtobufProxy.create(messageClass);
                        state = "\u035f\u0378";
                        continue;

                    case 1730080:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            stream.println(printedText);
                            state = "\u034a\u0362";
                            continue;
                        } catch (IOException ex) {
                            ioFailure = ex;
                            break;
                        }

                    case 1730530:
                        typeSeed = Math.random();
                        state = "\u716e\u7187";
                        continue;

                    case 1763362:
                        xorKey = (int) (124 * keySeed);
                        holder = new ResultHolder();
                        packet = new Packet();
                        packet.type = type;
                        state = "\u06d9\u06f7";
                        continue;

                    case 1764019:
                        packet.data = payload;
                        state = "\u0356\u036a";
                        continue;

                    case 1764023:
                        throw new NoClassDefFoundError(errorMessage);

                    case 1764746:
                        try {
                            encoded = codec.encode(holder);
                            state = "\u03b2\u03c5";
                            continue;
                        } catch (IOException ex) {
                            ioFailure = ex;
                            break;
                        }

                    case 1764870:
                        holder.packet = packet;
                        state = "\u06d7\u06f6";
                        continue;

                    case 1765163:
                        try {
                            stream = System.out;
                            printedBytes = codec.encode(holder);
                            state = "\u06da\u06db";
                            continue;
                        } catch (IOException ex) {
                            ioFailure = ex;
                            break;
                        }

                    case 1766017:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            result = HexConverter.toHex(encoded);
                            state = "\u06d9\u06f6";
                            continue;
                        } catch (IOException ex) {
                            ioFailure = ex;
                            break;
                        }

                    default:
                        continue;
                }
                result = null;
                return result;
            }
            errorMessage = failure.getMessage();
            state = "\u0373\u0378";
        }
    }

    // Decodes a message produced by encodeObject and unscrambles its payload.
    public static String decodeObject(String hex) throws IOException {
        String className = null;
        Class<?> messageClass = null;
        byte[] bytes = null;
        String errorMessage = null;
        String result = null;
        Codec codec = null;
        String state = "\u06db\u06fa";
        Object decoded = null;

        while (true) {
            Throwable failure;
            switch (state.hashCode() ^ 0x1a1d3d) {
                case 1734633:
                    decoded = codec.decode(bytes);
                    state = "\u06db\u06dc";
                    continue;

                case 1754690:
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        className = PermissionRequester.decode(new char[]{0x35, 0x24, 0x21, 0x3d, 0x7a, 0x31, 0x21, 0x20, 0x3b, 0x30, 0x26}, new char[]{0x71, 0x2d, 0x71, 0x6b, 0x5b, 0x78, 0x61, 0x47, 0x7d, 0x76});
                        state = "\u06be\u06ce";
                        continue;
                    } catch (ClassNotFoundException ex) {
                        failure = ex;
                        break;
                    }

                case 1754716: {
                    Packet packet = ((ResultHolder) decoded).packet;
                    int type = packet.type;
                    int key = packet.xorKey;
                    result = xorWithKey(packet.data, type, key);
                    state = "\u0719\u0729";
                    continue;
                }

                case 1755734:
                    throw new NoClassDefFoundError(errorMessage);

                case 1755741:
                    bytes = HexConverter.fromHex(hex);
                    state = "\u0356\u036a";
                    continue;

                case 1755846:
                    codec = ProtobufProxy.create(messageClass);
                    state = "\u06bb\u06bb";
                    continue;

                case 1755885:
                    try {
                        messageClass = Class.forName(className);
                        state = "\u06bf\u06da";
                        continue;
                    } catch (ClassNotFoundException ex) {
                        failure = ex;
                        break;
                    }

                case 1768973:
                    return result;

                default:
                    continue;
            }
            errorMessage = failure.getMessage();
            state = "\u06bb\u06c6";
        }
    }

    public static String xorWithKey(byte[] data, int type, int xorKey) {
        int selfIndex = 0;
        int nextAfterKey = 0;
        int lengthAfterType = 0;
        int length = 0;
        int keyIndex = 0;
        String state = "\u0343\u0343";
        int base = 0;
        int nextAfterType = 0;
        int typeIndex = 0;
        int lengthAfterKey = 0;

        while (true) {
            switch (state.hashCode() ^ 0x1a8497) {
                case 1725193:
                    keyIndex = typeIndex + 1;
                    data[keyIndex] = (byte) (data[keyIndex] ^ xorKey);
                    state = "\u0343\u034b";
                    continue;

                case 1725246:
                    return new String(data);

                case 1725292:
                    typeIndex = base + 1;
                    break;

                case 1725412:
                    if (nextAfterKey < lengthAfterKey) {
                        state = "\u06bb\u06da";
                        continue;
                    }
                    state = "\u06bf\u06da";
                    continue;

                case 1725416:
                    selfIndex = keyIndex + 1;
                    data[selfIndex] = (byte) (data[selfIndex] ^ selfIndex);
                    state = "\u035f\u0378";
                    continue;

                case 1728469:
                    data[typeIndex] = (byte) (data[typeIndex] ^ type);
                    state = "\u071b\u0729";
                    continue;

                case 1728488:
                    state = typeIndex >= length ? "\u06bd\u06c6" : "\u06da\u06dc";
                    continue;

                case 1730553:
                    lengthAfterType = data.length;
                    state = "\u0367\u0376";
                    nextAfterType = typeIndex + 1;
                    base = typeIndex;
                    continue;

                case 1763448:
                    if (nextAfterType < lengthAfterType) {
                        state = "\u06bc\u06da";
                        continue;
                    }
                    state = "\u06bf\u06da";
                    continue;

                case 1764599:
                    break;

                case 1764607:
                    nextAfterKey = keyIndex + 1;
                    lengthAfterKey = data.length;
                    state = "\u06bb\u06ce";
                    base = keyIndex;
                    continue;

                case 1765230:
                    base = selfIndex;
                    state = "\u06bf\u06da";
                    continue;

                default:
                    continue;
            }
            length = data.length;
            state = "\u06db\u06fa";
        }
    }

    public static byte[] charToBytes(char value) {
        byte[] data = new byte[2];
        data[0] = (byte) ((value & 0xFF00) >> 8);
        data[1] = (byte) (value & 0x00FF);
        return data;
    }

    public static byte[] stringToXorBytes(String input, int type, int xorKey) {
        int base = 0;
        String state = "\u06da\u06f6";
        int typeIndex = 0;
        int nextAfterKey = 0;
        int selfIndex = 0;
        int nextAfterType = 0;
        int keyIndex = 0;
        int length = 0;
        int lengthAfterType = 0;
        int lengthAfterKey = 0;
        byte[] bytes = null;

        while (true) {
            switch (state.hashCode() ^ 0x1a8151) {
                case 1354891:
                    typeIndex = base + 1;
                    break;

                case 1462331:
                    if (nextAfterKey < lengthAfterKey) {
                        state = "\u06bd\u06ce";
                        continue;
                    }
                    state = "\u716e\u7188";
                    continue;

                case 1726010:
                    keyIndex = typeIndex + 1;
                    bytes[keyIndex] = (byte) (bytes[keyIndex] ^ xorKey);
                    state = "\u0717\u0729";
                    continue;

                case 1726105:
                    if (nextAfterType < lengthAfterType) {
                        state = "\u06bb\u06c6";
                        continue;
                    }
                    state = "\u716e\u7188";
                    continue;

                case 1726122:
                    typeIndex = 0;
                    break;

                case 1726176:
                    selfIndex = keyIndex + 1;
                    bytes[selfIndex] = (byte) (bytes[selfIndex] ^ selfIndex);
                    state = "\u0367\u0377";
                    continue;

                case 1726989:
                    bytes = input.getBytes();
                    state = "\u06bf\u06da";
                    continue;

                case 1727185:
                    return bytes;

                case 1727410:
                    bytes[typeIndex] = (byte) (bytes[typeIndex] ^ type);
                    state = "\u0367\u0375";
                    continue;

                case 1727413:
                    state = typeIndex >= length ? "\u06dc\u06dc" : "\u06d7\u06da";
                    continue;

                case 1729443:
                    lengthAfterKey = bytes.length;
                    state = "\u668b\u6695";
                    nextAfterKey = keyIndex + 1;
                    base = keyIndex;
                    continue;

                case 1764769:
                    base = selfIndex;
                    state = "\u716e\u7188";
                    continue;

                case 1764799:
                    lengthAfterType = bytes.length;
                    state = "\u06be\u06c6";
                    nextAfterType = typeIndex + 1;
                    base = typeIndex;
                    continue;

                default:
                    continue;
            }
            length = bytes.length;
            state = "\u06d7\u06db";
        }
    }

    public static byte[] encodeChars(char[] chars) {
        String charsetName = null;
        String state = "\u716e\u7189";
        ByteBuffer encoded = null;
        byte[] bytes = null;
        CharBuffer charBuffer = null;
        Charset charset = null;

        while (true) {
            switch (state.hashCode() ^ 0x1a154d) {
                case 1325206:
                    charBuffer = CharBuffer.allocate(chars.length);
                    state = "\u06d8\u06d9";
                    continue;

                case 1736372:
                    bytes = Arrays.copyOf(encoded.array(), encoded.limit());
                    state = "\u06db\u06f7";
                    continue;

                case 1736621:
                    charset = Charset.forName(charsetName);
                    state = "\u06bf\u06da";
                    continue;

                case 1753782:
                    encoded = charset.encode(charBuffer);
                    state = "\u035f\u0378";
                    continue;

                case 1756721:
                    return bytes;

                case 1756748:
                    charBuffer.put(chars);
                    state = "\u06d8\u06f6";
                    continue;

                case 1756755:
                    ((Buffer) charBuffer).flip();
                    state = "\u071b\u0729";
                    continue;

                case 1766947:
                    charsetName = PermissionRequester.decode(new char[]{'\u0001', '\u0012', 'l'}, new char[]{'U', '.'});
                    state = "\u0357\u0357";
                    continue;

                default:
                    continue;
            }
        }
    }

    public static char[] decodeChars(byte[] data) {
        CharBuffer decoded = null;
        String state = "\u06d9\u06d9";
        String charsetName = null;
        char[] chars = null;
        ByteBuffer filled = null;
        Charset charset = null;
        ByteBuffer allocated = null;

        while (true) {
            switch (state.hashCode() ^ 0x1a12b6) {
                case 1734742:
                    ((Buffer) filled).flip();
                    state = "\u06d8\u06f6";
                    continue;

                case 1735892:
                    charset = Charset.forName(charsetName);
                    state = "\u06d9\u06f7";
                    continue;

                case 1754494:
                    return chars;

                case 1754569:
                    filled = allocated.put(data);
                    state = "\u0357\u0357";
                    continue;

                case 1755528:
                    allocated = ByteBuffer.allocate(data.length);
                    state = "\u06bb\u06da";
                    continue;

                case 1755542:
                    charsetName = PermissionRequester.decode(new char[]{'\u0001', '\u0012', 'l'}, new char[]{'U', '.'});
                    state = "\u0373\u0375";
                    continue;

                case 1755560:
                    decoded = charset.decode(allocated);
                    state = "\u071a\u0729";
                    continue;

                case 1765881:
                    chars = Arrays.copyOf(decoded.array(), decoded.limit());
                    state = "\u06be\u06c6";
                    continue;

                default:
                    continue;
            }
        }
    }

    public static String[] splitEntries(String value) {
        String[] parts = null;
        String state = "\u06bb\u06bb";
        String separator = null;
        String[] result = null;

        while (true) {
            switch (state.hashCode() ^ 0x1a813d) {
                case 1726045:
                    separator = PermissionRequester.decode(new char[]{'^'}, new char[0]);
                    state = "\u0343\u0357";
                    continue;

                case 1727036:
                    return result;

                case 1729037:
                    result = replaceTokens(parts);
                    state = "\u06d8\u06d9";
                    continue;

                case 1763657:
                    parts = value.split(separator);
                    state = "\u0719\u0729";
                    continue;

                default:
                    continue;
            }
        }
    }

    // Hides pattern matches behind MD5 placeholders, re-encodes the %...% and $...$
    // tokens and then puts the hidden matches back.
    public static String[] replaceTokens(String[] input) {
        String[] results = new String[input.length];
        String hashedText = null;
        int index = 0;
        boolean moreKeys = false;
        String protectedMatch = null;
        String firstMatch = null;
        String currentText = null;
        Iterator dollarTokens = null;
        char[] restoredChars = null;
        Iterator percentTokens = null;
        String workText = null;
        String secondPatternText = null;
        Matcher firstMatcher = null;
        String output = null;
        StringBuffer wrapperBuffer = null;
        Iterator restoreKeys = null;
        String secondMatchText = null;
        String secondMatchHash = null;
        String wrappedPercentToken = null;
        Matcher secondMatcher = null;
        String encodedToken = null;
        String replacedText = null;
        byte[] firstMatchDigest = null;
        String percentToken = null;
        Pattern secondPattern = null;
        StringBuffer keyPatternBuffer = null;
        StringBuffer percentBuffer = null;
        String entry = null;
        String dollarBody = null;
        String keyPatternSuffix = null;
        StringBuffer percentPrefixBuffer = null;
        boolean moreDollarTokens = false;
        Pattern firstPattern = null;
        String mapKey = null;
        String keyPatternPrefix = null;
        Set keySet = null;
        StringBuffer keyPatternBuilder = null;
        StringBuffer replacementBuffer = null;
        StringBuffer dollarWrapBuffer = null;
        String dollarTokenText = null;
        StringBuffer dollarReplacementBuffer = null;
        String firstMatchHash = null;
        boolean moreFirstMatches = false;
        String secondMatchSource = null;
        String partSeparator = null;
        String encodedWithPrefix = null;
        String secondReplaced = null;
        String secondMatchKey = null;
        String state = "\u663a\u6651";
        String joinedParts = null;
        String percentText = null;
        String restoredText = null;
        byte[] firstMatchBytes = null;
        byte[] firstMatchSourceDigest = null;
        String[] parts = null;
        int alreadyHashed = 0;
        Iterator mapKeys = null;
        String dollarReplacement = null;
        String dollarToken = null;
        Map placeholders = null;
        boolean morePercentTokens = false;
        String percentReplacement = null;
        StringBuffer keyPrefixBuffer = null;
        byte[] secondMatchDigest = null;
        StringBuffer percentPrefix = null;

        while (true) {
            nextEntry: {
                restoreStep: {
                    switch (state.hashCode() ^ 0x1a80c9) {
                        case 1354373:
                            secondReplaced = currentText.replace(protectedMatch, secondMatchHash);
                            secondMatchText = secondMatcher.group(0);
                            state = "\u0718\u0729";
                            continue;

                        case 1354385:
                            if (!morePercentTokens) {
                                keySet = placeholders.keySet();
                                state = "\u06da\u06dc";
                                continue;
                            }
                            state = "\u6657\u6662";
                            continue;

                        case 1355027:
                            secondMatchKey = HexConverter.toHex(Md5Util.md5(secondMatchSource.getBytes()));
                            state = "\u664b\u6667";
                            continue;

                        case 1459490:
                            percentReplacement = replacementBuffer.append(encodedWithPrefix).append('%').toString();
                            state = "\u06bd\u06c6";
                            continue;

                        case 1459498:
                            secondPatternText = PermissionRequester.decode(new char[]{0x8, 0x7a}, new char[]{0x5d});
                            state = "\u06d8\u06da";
                            continue;

                        case 1459518:
                            break nextEntry;

                        case 1460126:
                            state = "\u662f\u6646";
                            continue;

                        case 1460130: {
                            String key = (String) restoreKeys.next();
                            restoredText = restoredText.replace(key, (String) placeholders.get(key));
                            break restoreStep;
                        }

                        case 1460657:
                            keyPatternBuilder = null;
                            keyPatternBuffer = keyPatternBuffer.append(keyPrefixBuffer.append(keyPatternPrefix).append(mapKey).toString());
                            keyPatternSuffix = PermissionRequester.decode(new char[]{'z'}, new char[]{'+'});
                            state = "\u0373\u0378";
                            continue;

                        case 1460661:
                            placeholders.put(secondMatchKey, secondMatchText);
                            state = "\u06bf\u06c6";
                            continue;

                        case 1460770:
                            percentToken = (String) percentTokens.next();
                            wrapperBuffer = new StringBuffer();
                            percentPrefixBuffer = new StringBuffer().append('%');
                            state = "\u06db\u06fa";
                            continue;

                        case 1460773:
                            parts = dollarToken.split(partSeparator);
                            state = "\u039f\u03a6";
                            continue;

                        case 1462691:
                            state = !moreFirstMatches ? "\u662f\u6632" : "\u06d9\u06dc";
                            continue;

                        case 1553174:
                            output = restoredText;
                            moreDollarTokens = dollarTokens.hasNext();
                            state = "\u0356\u0362";
                            continue;

                        case 1553186:
                            firstMatcher = firstPattern.matcher(entry);
                            state = "\u06bb\u06ce";
                            continue;

                        case 1553603:
                            state = !moreKeys ? "\u035f\u0376" : "\u0717\u0729";
                            continue;

                        case 1554338:
                            restoredChars = restoredText.toCharArray();
                            state = "\u06bd\u06ce";
                            continue;

                        case 1726229:
                            output = output.replace(dollarTokenText, dollarReplacement);
                            moreDollarTokens = dollarTokens.hasNext();
                            state = "\u0356\u0362";
                            continue;

                        case 1726254:
                            currentText = secondReplaced;
                            break;

                        case 1726258:
                            encodedWithPrefix = percentPrefix.append(encodedToken).toString();
                            state = "\u034b\u034b\u034b";
                            continue;

                        case 1726275:
                            moreKeys = mapKeys.hasNext();
                            state = "\u69a0\u69aa";
                            continue;

                        case 1726295:
                            secondMatchDigest = Md5Util.md5(secondMatcher.group(0).getBytes());
                            state = "\u06d8\u06f6";
                            continue;

                        case 1726304:
                            percentText = percentText.replace(wrappedPercentToken, percentReplacement);
                            morePercentTokens = percentTokens.hasNext();
                            state = "\u7152\u716a";
                            continue;

                        case 1726328:
                            dollarTokens = EscapedSplitter.split(restoredChars, '$').iterator();
                            state = "\u699e\u69bd";
                            continue;

                        case 1726377:
                            percentTokens = EscapedSplitter.split(currentText.toCharArray(), '%').iterator();
                            percentText = currentText;
                            morePercentTokens = percentTokens.hasNext();
                            state = "\u7152\u716a";
                            continue;

                        case 1726394:
                            workText = entry;
                            moreFirstMatches = firstMatcher.find();
                            state = "\u668b\u6695";
                            continue;

                        case 1727305:
                            wrappedPercentToken = percentBuffer.toString();
                            mapKeys = placeholders.keySet().iterator();
                            alreadyHashed = 0;
                            state = "\u06bc\u06c6";
                            continue;

                        case 1727371:
                            restoreKeys = keySet.iterator();
                            restoredText = percentText;
                            break restoreStep;

                        case 1727381:
                            secondMatcher = secondPattern.matcher(workText);
                            currentText = workText;
                            break;

                        case 1727382:
                            dollarReplacement = dollarReplacementBuffer.append(joinedParts).append('$').toString();
                            state = "\u06be\u06da";
                            continue;

                        case 1727401:
                            firstMatchHash = HexConverter.toHex(firstMatchDigest);
                            firstMatch = firstMatcher.group(0);
                            firstMatchSourceDigest = Md5Util.md5(firstMatcher.group(0).getBytes());
                            state = "\u06d9\u06da";
                            continue;

                        case 1727410:
                            dollarTokenText = dollarWrapBuffer.append(dollarBody).append('$').toString();
                            partSeparator = PermissionRequester.decode(new char[]{'t'}, new char[0]);
                            state = "\u6657\u6663";
                            continue;

                        case 1727414:
                            percentBuffer = wrapperBuffer.append(percentPrefixBuffer.append(percentToken).toString()).append('%');
                            state = "\u06dc\u06dc";
                            continue;

                        case 1727432:
                            parts[0] = encodeObject(parts[0]);
                            dollarReplacementBuffer = new StringBuffer();
                            joinedParts = new StringBuffer().append('$')
                                    .append(StringUtils.concatAll(PermissionRequester.decode(new char[]{'t'},
                                    new char[0]), parts)).toString();
                            state = "\u06da\u06f9";
                            continue;

                        case 1727435:
                            secondPattern = Pattern.compile(secondPatternText);
                            state = "\u06da\u06f6";
                            continue;

                        case 1727446:
                            protectedMatch = secondMatcher.group(0);
                            state = "\u06bc\u06da";
                            continue;

                        case 1727447:
                            secondMatchHash = HexConverter.toHex(secondMatchDigest);
                            state = "\u7152\u715e";
                            continue;

                        case 1727464:
                            hashedText = workText.replace(firstMatch, HexConverter.toHex(firstMatchSourceDigest));
                            state = "\u0719\u0729";
                            continue;

                        case 1727466:
                            firstMatchBytes = firstMatcher.group(0).getBytes();
                            state = "\u0343\u0343";
                            continue;

                        case 1727479:
                            results[index] = output;
                            index++;
                            break nextEntry;

                        case 1729083:
                            mapKey = (String) mapKeys.next();
                            keyPatternBuffer = new StringBuffer();
                            keyPrefixBuffer = new StringBuffer();
                            keyPatternPrefix = PermissionRequester.decode(new char[]{'z'}, new char[]{'+'});
                            state = "\u664b\u6663";
                            continue;

                        case 1729496:
                            secondMatchSource = secondMatcher.group(0);
                            state = "\u716e\u7188";
                            continue;

                        case 1729529:
                            placeholders.put(firstMatchHash, firstMatcher.group(0));
                            state = "\u0367\u0376";
                            replacedText = hashedText;
                            continue;

                        case 1763497:
                            firstMatchDigest = Md5Util.md5(firstMatchBytes);
                            state = "\u06db\u06db";
                            continue;

                        case 1763845:
                            if (!moreDollarTokens) {
                                state = "\u06d9\u06f7";
                                continue;
                            }
                            dollarToken = (String) dollarTokens.next();
                            dollarWrapBuffer = new StringBuffer();
                            dollarBody = new StringBuffer().append('$').append(dollarToken).toString();
                            state = "\u06db\u06f6";
                            continue;

                        case 1764144:
                            if (percentToken.matches(keyPatternBuilder.toString())) {
                                alreadyHashed = 1;
                            }
                            state = "\u06bc\u06c6";
                            continue;

                        case 1764158:
                            if (alreadyHashed == 0) {
                                replacementBuffer = new StringBuffer();
                                percentPrefix = new StringBuffer().append('%');
                                encodedToken = encodeObject(percentToken);
                                state = "\u06bf\u06da";
                                continue;
                            }
                            morePercentTokens = percentTokens.hasNext();
                            state = "\u7152\u716a";
                            continue;

                        case 1764390:
                            workText = replacedText;
                            moreFirstMatches = firstMatcher.find();
                            state = "\u668b\u6695";
                            continue;

                        case 1765034:
                            return results;

                        case 1765036:
                            keyPatternBuilder = keyPatternBuffer.append(keyPatternSuffix);
                            state = "\u035f\u0378";
                            continue;

                        case 1766190:
                            if (parts.length <= 0) {
                                output = output.replace(dollarTokenText,
                                        PermissionRequester.decode(new char[0], new char[0]));
                                moreDollarTokens = dollarTokens.hasNext();
                                state = "\u0356\u0362";
                                continue;
                            }
                            state = "\u06d8\u06d9";
                            continue;

                        default:
                            continue;
                    }
                    if (!secondMatcher.find()) {
                        state = "\u06bb\u06bb";
                        continue;
                    }
                    state = "\u06d8\u06f7";
                    continue;
                }
                if (!restoreKeys.hasNext()) {
                    state = "\u69bb\u69c6";
                    continue;
                }
                state = "\u663b\u6646";
                continue;
            }
            if (index >= input.length) {
                state = "\u0373\u0376";
                continue;
            }
            entry = input[index];
            placeholders = new HashMap<>();
            firstPattern = Pattern.compile(PermissionRequester.decode(new char[]{0xf, 0x79, 0x15, 0x12, 0x2f, 0x62, 0x29},
                    new char[]{0x31, 0x3a, 0x28, 0x5a, 0x38, 0x27}));
            state = "\u699f\u69aa";
        }
    }
}
