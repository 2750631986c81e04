package app.util;

import com.baidu.bjf.remoting.protobuf.Codec;
import com.baidu.bjf.remoting.protobuf.ProtobufProxy;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProtoXorCodec {

    // Scrambles the text with a random type and key, wraps it in a protobuf message
    // and returns the encoded message as text.
    public static String roundTrip(String original) {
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
        String state = "";

        while (true) {
            Throwable failure;
            lookupFailed: {
                IOException ioFailure;
                switch (state.hashCode() ^ 0x1a84d2) {
                    case 1353995:
                        type = (int) (124 * typeSeed);
                        keySeed = Math.random();
                        state = "";
                        continue;

                    case 1725245:
                        payload = stringToXorBytes(original, type, xorKey);
                        state = "";
                        continue;

                    case 1728045:
                        try {
                            if (false) {
                                throw (ClassNotFoundException) null;
                            }
                            className = StringCipher.decode(new char[]{}, new char[]{});
                            state = "";
                            continue;
                        } catch (ClassNotFoundException ex) {
                            failure = ex;
                            break lookupFailed;
                        }

                    case 1728049:
                        try {
                            messageClass = Class.forName(className);
                            state = "";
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
                            printedText = ByteText.toText(printedBytes);
                            state = "";
                            continue;
                        } catch (IOException ex) {
                            ioFailure = ex;
                            break;
                        }

                    case 1728492:
                        packet.xorKey = xorKey;
                        state = "";
                        continue;

                    case 1728495:
                        return result;

                    case 1728496:
                        codec = ProtobufProxy.create(messageClass);
                        state = "";
                        continue;

                    case 1730080:
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            stream.println(printedText);
                            state = "";
                            continue;
                        } catch (IOException ex) {
                            ioFailure = ex;
                            break;
                        }

                    case 1730530:
                        typeSeed = Math.random();
                        state = "";
                        continue;

                    case 1763362:
                        xorKey = (int) (124 * keySeed);
                        holder = new ResultHolder();
                        packet = new Packet();
                        packet.type = type;
                        state = "";
                        continue;

                    case 1764019:
                        packet.data = payload;
                        state = "";
                        continue;

                    case 1764023:
                        throw new NoClassDefFoundError(errorMessage);

                    case 1764746:
                        try {
                            encoded = codec.encode(holder);
                            state = "";
                            continue;
                        } catch (IOException ex) {
                            ioFailure = ex;
                            break;
                        }

                    case 1764870:
                        holder.packet = packet;
                        state = "";
                        continue;

                    case 1765163:
                        try {
                            stream = System.out;
                            printedBytes = codec.encode(holder);
                            state = "";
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
                            result = ByteText.toText(encoded);
                            state = "";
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
            state = "";
        }
    }

    // Decodes a message produced by roundTrip and unscrambles its payload.
    public static String decodeObject(String hex) throws IOException {
        String className = null;
        Class<?> messageClass = null;
        byte[] bytes = null;
        String errorMessage = null;
        String result = null;
        Codec codec = null;
        String state = "";
        Object decoded = null;

        while (true) {
            Throwable failure;
            switch (state.hashCode() ^ 0x1a1d3d) {
                case 1734633:
                    decoded = codec.decode(bytes);
                    state = "";
                    continue;

                case 1754690:
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        className = StringCipher.decode(new char[]{}, new char[]{});
                        state = "";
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
                    state = "";
                    continue;
                }

                case 1755734:
                    throw new NoClassDefFoundError(errorMessage);

                case 1755741:
                    bytes = ByteText.fromText(hex);
                    state = "";
                    continue;

                case 1755846:
                    codec = ProtobufProxy.create(messageClass);
                    state = "";
                    continue;

                case 1755885:
                    try {
                        messageClass = Class.forName(className);
                        state = "";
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
            state = "";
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
                    state = "";
                    continue;

                case 1725246:
                    return new String(data);

                case 1725292:
                    typeIndex = base + 1;
                    break;

                case 1725412:
                    if (nextAfterKey < lengthAfterKey) {
                        state = "";
                        continue;
                    }
                    state = "";
                    continue;

                case 1725416:
                    selfIndex = keyIndex + 1;
                    data[selfIndex] = (byte) (data[selfIndex] ^ selfIndex);
                    state = "";
                    continue;

                case 1728469:
                    data[typeIndex] = (byte) (data[typeIndex] ^ type);
                    state = "";
                    continue;

                case 1728488:
                    state = typeIndex >= length ? "" : "";
                    continue;

                case 1730553:
                    lengthAfterType = data.length;
                    state = "";
                    nextAfterType = typeIndex + 1;
                    base = typeIndex;
                    continue;

                case 1763448:
                    if (nextAfterType < lengthAfterType) {
                        state = "";
                        continue;
                    }
                    state = "";
                    continue;

                case 1764599:
                    break;

                case 1764607:
                    nextAfterKey = keyIndex + 1;
                    lengthAfterKey = data.length;
                    state = "";
                    base = keyIndex;
                    continue;

                case 1765230:
                    base = selfIndex;
                    state = "";
                    continue;

                default:
                    continue;
            }
            length = data.length;
            state = "";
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
        String state = "";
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
                        state = "";
                        continue;
                    }
                    state = "";
                    continue;

                case 1726010:
                    keyIndex = typeIndex + 1;
                    bytes[keyIndex] = (byte) (bytes[keyIndex] ^ xorKey);
                    state = "";
                    continue;

                case 1726105:
                    if (nextAfterType < lengthAfterType) {
                        state = "";
                        continue;
                    }
                    state = "";
                    continue;

                case 1726122:
                    typeIndex = 0;
                    break;

                case 1726176:
                    selfIndex = keyIndex + 1;
                    bytes[selfIndex] = (byte) (bytes[selfIndex] ^ selfIndex);
                    state = "";
                    continue;

                case 1726989:
                    bytes = input.getBytes();
                    state = "";
                    continue;

                case 1727185:
                    return bytes;

                case 1727410:
                    bytes[typeIndex] = (byte) (bytes[typeIndex] ^ type);
                    state = "";
                    continue;

                case 1727413:
                    state = typeIndex >= length ? "" : "";
                    continue;

                case 1729443:
                    lengthAfterKey = bytes.length;
                    state = "";
                    nextAfterKey = keyIndex + 1;
                    base = keyIndex;
                    continue;

                case 1764769:
                    base = selfIndex;
                    state = "";
                    continue;

                case 1764799:
                    lengthAfterType = bytes.length;
                    state = "";
                    nextAfterType = typeIndex + 1;
                    base = typeIndex;
                    continue;

                default:
                    continue;
            }
            length = bytes.length;
            state = "";
        }
    }

    public static byte[] encodeChars(char[] chars) {
        String charsetName = null;
        String state = "";
        ByteBuffer encoded = null;
        byte[] bytes = null;
        CharBuffer charBuffer = null;
        Charset charset = null;

        while (true) {
            switch (state.hashCode() ^ 0x1a154d) {
                case 1325206:
                    charBuffer = CharBuffer.allocate(chars.length);
                    state = "";
                    continue;

                case 1736372:
                    bytes = encoded.array();
                    state = "";
                    continue;

                case 1736621:
                    charset = Charset.forName(charsetName);
                    state = "";
                    continue;

                case 1753782:
                    encoded = charset.encode(charBuffer);
                    state = "";
                    continue;

                case 1756721:
                    return bytes;

                case 1756748:
                    charBuffer.put(chars);
                    state = "";
                    continue;

                case 1756755:
                    ((Buffer) charBuffer).flip();
                    state = "";
                    continue;

                case 1766947:
                    charsetName = StringCipher.decode(new char[]{}, new char[]{'U', '.'});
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
                    state = "";
                    continue;

                case 1735892:
                    charset = Charset.forName(charsetName);
                    state = "";
                    continue;

                case 1754494:
                    return chars;

                case 1754569:
                    filled = allocated.put(data);
                    state = "\u0357\u0357";
                    continue;

                case 1755528:
                    allocated = ByteBuffer.allocate(data.length);
                    state = "";
                    continue;

                case 1755542:
                    charsetName = StringCipher.decode(new char[]{}, new char[]{'U', '.'});
                    state = "";
                    continue;

                case 1755560:
                    decoded = charset.decode(allocated);
                    state = "";
                    continue;

                case 1765881:
                    chars = decoded.array();
                    state = "";
                    continue;

                default:
                    continue;
            }
        }
    }

    public static String[] splitEntries(String value) {
        String[] parts = null;
        String state = "";
        String separator = null;
        String[] result = null;

        while (true) {
            switch (state.hashCode() ^ 0x1a813d) {
                case 1726045:
                    separator = StringCipher.decode(new char[]{'^'}, new char[0]);
                    state = "";
                    continue;

                case 1727036:
                    return result;

                case 1729037:
                    result = replaceTokens(parts);
                    state = "";
                    continue;

                case 1763657:
                    parts = value.split(separator);
                    state = "";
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
        String state = "";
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
                            secondReplaced = RegexReplacer.replace(currentText, protectedMatch, secondMatchHash);
                            secondMatchText = secondMatcher.group(0);
                            state = "";
                            continue;

                        case 1354385:
                            if (!morePercentTokens) {
                                keySet = placeholders.keySet();
                                state = "";
                                continue;
                            }
                            state = "";
                            continue;

                        case 1355027:
                            secondMatchKey = ByteText.toText(Digests.md5(secondMatchSource.getBytes()));
                            state = "";
                            continue;

                        case 1459490:
                            percentReplacement = replacementBuffer.append(encodedWithPrefix).append('%').toString();
                            state = "";
                            continue;

                        case 1459498:
                            secondPatternText = StringCipher.decode(new char[]{}, new char[]{});
                            state = "";
                            continue;

                        case 1459518:
                            break nextEntry;

                        case 1460126:
                            state = "";
                            continue;

                        case 1460130: {
                            String key = (String) restoreKeys.next();
                            restoredText = restoredText.replace(key, (String) placeholders.get(key));
                            break restoreStep;
                        }

                        case 1460657:
                            keyPatternBuilder = null;
                            keyPatternBuffer = keyPatternBuffer.append(keyPrefixBuffer.append(keyPatternPrefix).append(mapKey).toString());
                            keyPatternSuffix = StringCipher.decode(new char[]{'z'}, new char[]{'+'});
                            state = "";
                            continue;

                        case 1460661:
                            placeholders.put(secondMatchKey, secondMatchText);
                            state = "";
                            continue;

                        case 1460770:
                            percentToken = (String) percentTokens.next();
                            wrapperBuffer = new StringBuffer();
                            percentPrefixBuffer = new StringBuffer().append('%');
                            state = "";
                            continue;

                        case 1460773:
                            parts = dollarToken.split(partSeparator);
                            state = "";
                            continue;

                        case 1462691:
                            state = !moreFirstMatches ? "" : "";
                            continue;

                        case 1553174:
                            output = restoredText;
                            moreDollarTokens = dollarTokens.hasNext();
                            state = "";
                            continue;

                        case 1553186:
                            firstMatcher = firstPattern.matcher(entry);
                            state = "";
                            continue;

                        case 1553603:
                            state = !moreKeys ? "" : "";
                            continue;

                        case 1554338:
                            restoredChars = restoredText.toCharArray();
                            state = "";
                            continue;

                        case 1726229:
                            output = RegexReplacer.replace(output, dollarTokenText, dollarReplacement);
                            moreDollarTokens = dollarTokens.hasNext();
                            state = "";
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
                            state = "";
                            continue;

                        case 1726295:
                            secondMatchDigest = Digests.md5(secondMatcher.group(0).getBytes());
                            state = "";
                            continue;

                        case 1726304:
                            percentText = RegexReplacer.replace(percentText, wrappedPercentToken, percentReplacement);
                            morePercentTokens = percentTokens.hasNext();
                            state = "";
                            continue;

                        case 1726328:
                            dollarTokens = ((Collection) TokenScanner.scan(restoredChars, '$')).iterator();
                            state = "";
                            continue;

                        case 1726377:
                            percentTokens = ((Collection) TokenScanner.scan(currentText.toCharArray(), '%')).iterator();
                            percentText = currentText;
                            morePercentTokens = percentTokens.hasNext();
                            state = "";
                            continue;

                        case 1726394:
                            workText = entry;
                            moreFirstMatches = firstMatcher.find();
                            state = "";
                            continue;

                        case 1727305:
                            wrappedPercentToken = percentBuffer.toString();
                            mapKeys = ((Collection) placeholders.keySet()).iterator();
                            alreadyHashed = 0;
                            state = "";
                            continue;

                        case 1727371:
                            restoreKeys = ((Collection) keySet).iterator();
                            restoredText = percentText;
                            break restoreStep;

                        case 1727381:
                            secondMatcher = secondPattern.matcher(workText);
                            currentText = workText;
                            break;

                        case 1727382:
                            dollarReplacement = dollarReplacementBuffer.append(joinedParts).append('$').toString();
                            state = "";
                            continue;

                        case 1727401:
                            firstMatchHash = ByteText.toText(firstMatchDigest);
                            firstMatch = firstMatcher.group(0);
                            firstMatchSourceDigest = Digests.md5(firstMatcher.group(0).getBytes());
                            state = "";
                            continue;

                        case 1727410:
                            dollarTokenText = dollarWrapBuffer.append(dollarBody).append('$').toString();
                            partSeparator = StringCipher.decode(new char[]{'t'}, new char[0]);
                            state = "";
                            continue;

                        case 1727414:
                            percentBuffer = wrapperBuffer.append(percentPrefixBuffer.append(percentToken).toString()).append('%');
                            state = "\u06dc\u06dc";
                            continue;

                        case 1727432:
                            parts[0] = roundTrip(parts[0]);
                            dollarReplacementBuffer = new StringBuffer();
                            joinedParts = new StringBuffer().append('$')
                                    .append(ArrayJoiner.join(StringCipher.decode(new char[]{},
                                    new char[0]), parts)).toString();
                            state = "";
                            continue;

                        case 1727435:
                            secondPattern = Pattern.compile(secondPatternText);
                            state = "";
                            continue;

                        case 1727446:
                            protectedMatch = secondMatcher.group(0);
                            state = "";
                            continue;

                        case 1727447:
                            secondMatchHash = ByteText.toText(secondMatchDigest);
                            state = "";
                            continue;

                        case 1727464:
                            hashedText = RegexReplacer.replace(workText, firstMatch, ByteText.toText(firstMatchSourceDigest));
                            state = "";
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
                            keyPatternPrefix = StringCipher.decode(new char[]{'z'}, new char[]{'+'});
                            state = "";
                            continue;

                        case 1729496:
                            secondMatchSource = secondMatcher.group(0);
                            state = "";
                            continue;

                        case 1729529:
                            placeholders.put(firstMatchHash, firstMatcher.group(0));
                            state = "";
                            replacedText = hashedText;
                            continue;

                        case 1763497:
                            firstMatchDigest = Digests.md5(firstMatchBytes);
                            state = "\u06db\u06db";
                            continue;

                        case 1763845:
                            if (!moreDollarTokens) {
                                state = "";
                                continue;
                            }
                            dollarToken = (String) dollarTokens.next();
                            dollarWrapBuffer = new StringBuffer();
                            dollarBody = new StringBuffer().append('$').append(dollarToken).toString();
                            state = "";
                            continue;

                        case 1764144:
                            if (percentToken.matches(keyPatternBuilder.toString())) {
                                alreadyHashed = 1;
                            }
                            state = "";
                            continue;

                        case 1764158:
                            if (alreadyHashed == 0) {
                                replacementBuffer = new StringBuffer();
                                percentPrefix = new StringBuffer().append('%');
                                encodedToken = roundTrip(percentToken);
                                state = "";
                                continue;
                            }
                            morePercentTokens = percentTokens.hasNext();
                            state = "";
                            continue;

                        case 1764390:
                            workText = replacedText;
                            moreFirstMatches = firstMatcher.find();
                            state = "";
                            continue;

                        case 1765034:
                            return results;

                        case 1765036:
                            keyPatternBuilder = keyPatternBuffer.append(keyPatternSuffix);
                            state = "";
                            continue;

                        case 1766190:
                            if (parts.length <= 0) {
                                output = RegexReplacer.replace(output, dollarTokenText,
                                        StringCipher.decode(new char[0], new char[0]));
                                moreDollarTokens = dollarTokens.hasNext();
                                state = "";
                                continue;
                            }
                            state = "";
                            continue;

                        default:
                            continue;
                    }
                    if (!secondMatcher.find()) {
                        state = "";
                        continue;
                    }
                    state = "";
                    continue;
                }
                if (!restoreKeys.hasNext()) {
                    state = "";
                    continue;
                }
                state = "";
                continue;
            }
            if (index >= input.length) {
                state = "";
                continue;
            }
            entry = input[index];
            placeholders = new HashMap<>();
            firstPattern = Pattern.compile(StringCipher.decode(new char[]{},
                    new char[]{}));
            state = "";
        }
    }
}
