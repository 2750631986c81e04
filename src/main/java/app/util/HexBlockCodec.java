/*
 * Hex helpers: converting bytes to and from uppercase hex, and building length-prefixed hex
 * blocks. A block's prefix is the payload's byte count written in hex, left-padded with a decoded
 * pad string to twice the requested width, and placed before the payload. Most methods first strip
 * a decoded pattern from the input and finish with a decoded replaceAll over the result.
 * hexToBytes is the shared parser that gives the byte count, and EncryptTask uses hexToBytes and
 * bytesToHex.
 */
package app.util;

public class HexBlockCodec {

  /**
   * Example: a payload of 3 bytes gives the length text "3". With blockIndex 2 the loop runs 2*2-1
   * = 3 times, adding three pad copies in front. If the length text is already at least
   * blockIndex*2 long, no padding is added and the prefix comes out wider.
   */
  public static String buildHexBlock(int blockIndex, String caseKey) {
    String cleanedInput = caseKey.replaceAll(PermissionRequester.decode(new char[]{'t'}, new char[0]),
        PermissionRequester.decode(new char[0], new char[0]));
    cleanedInput = cleanedInput.trim();
    byte[] rawBytes = hexToBytes(cleanedInput);
    String byteLenHex = Long.toHexString(rawBytes.length);
    int hexLen = lengthOf(byteLenHex);
    String padded = byteLenHex;

    // left-pads the length prefix up to blockIndex * 2 characters
    for (int totalLen = 0; totalLen < blockIndex * 2 - hexLen; totalLen++) {
      padded = new StringBuffer().append(PermissionRequester.decode(new char[]{'d'}, new char[0])).append(padded).toString();
    }
    String joined = new StringBuffer().append(padded.toUpperCase()).append(cleanedInput).toString();
    // The closing replaceAll runs over the prefix and the payload together, not over the prefix
    // alone.
    return joined.replaceAll(PermissionRequester.decode(new char[]{'|', 'z'}, new char[]{'/', '*'}),
        PermissionRequester.decode(new char[]{'p', 't'}, new char[]{'0'}));
  }

  /**
   * Works like buildHexBlock, but the payload is the args joined by Md5Util.joinTrimmed.
   */
  public static String buildHexBlockFromArgs(int blockIndex, String[] args) {
    String joinedArgs = Md5Util.joinTrimmed(args).replaceAll(PermissionRequester.decode(new char[]{'t'}, new char[0]),
        PermissionRequester.decode(new char[0], new char[0]));
    joinedArgs = joinedArgs.trim();
    byte[] rawBytes = hexToBytes(joinedArgs);
    String byteLenHex = Long.toHexString(rawBytes.length);
    int hexLen = lengthOf(byteLenHex);
    String padded = byteLenHex;

    for (int totalLen = 0; totalLen < blockIndex * 2 - hexLen; totalLen++) {
      padded = new StringBuffer().append(PermissionRequester.decode(new char[]{'d'}, new char[0])).append(padded).toString();
    }
    String joined = new StringBuffer().append(padded.toUpperCase()).append(joinedArgs).toString();
    return joined.replaceAll(PermissionRequester.decode(new char[]{'|', 'z'}, new char[]{'/', '*'}),
        PermissionRequester.decode(new char[]{'p', 't'}, new char[]{'0'}));
  }

  /**
   * Example: 255 gives "FF". A negative value gives its 16-digit two's-complement form, so -1
   * gives "FFFFFFFFFFFFFFFF".
   */
  public static String toUpperHex(long value) {
    String cleaned;
    String hex = Long.toHexString(value);
    cleaned = hex.toUpperCase();
    return cleaned;
  }

  /**
   * The string is turned into bytes with the platform default charset. If that throws, the result
   * is the hex of a fixed decoded string instead.
   */
  public static String hexEncodeString(String matchValue) {
    String cleaned = null;
    try {
      byte[] raw = matchValue.getBytes();
      cleaned = bytesToHex(raw);
    } catch (Exception e) {
      cleaned = bytesToHex(PermissionRequester.decode(new char[]{'d', 'd', 'd', 'd', 'd'}, new char[]{}).getBytes());
    }
    return cleaned;
  }

  /**
   * The result holds left followed by right, so {1,2} and {3} give {1,2,3}.
   */
  public static byte[] concatBytes(byte[] left, byte[] right) {
    byte[] displaySurface = new byte[left.length + right.length];
    int displayArea = left.length;
    System.arraycopy(left, 0, displaySurface, 0, displayArea);
    System.arraycopy(right, 0, displaySurface, left.length, right.length);
    return displaySurface;
  }

  /**
   * Only the padded prefix is returned. Example: 20 bytes give "14", which already fills
   * matchCount 1 (width 2), so no padding is added.
   */
  public static String encodeHexWithLength(int matchCount, String caseKey) {
    String cleanedInput = caseKey.replaceAll(PermissionRequester.decode(new char[]{'t'}, new char[0]),
        PermissionRequester.decode(new char[0], new char[0]));
    cleanedInput = cleanedInput.trim();
    byte[] rawBytes = hexToBytes(cleanedInput);
    String byteLenHex = Long.toHexString(rawBytes.length);
    int hexLen = lengthOf(byteLenHex);
    String padding = byteLenHex;

    // only the padded length prefix is returned, without the input itself
    for (int currentLen = 0; currentLen < matchCount * 2 - hexLen; currentLen++) {
      padding = new StringBuffer().append(PermissionRequester.decode(new char[]{'d'}, new char[0])).append(padding).toString();
    }
    return padding.toUpperCase().replaceAll(PermissionRequester.decode(new char[]{'|', 'z'}, new char[]{'/', '*'}),
        PermissionRequester.decode(new char[]{'p', 't'}, new char[]{'0'}));
  }

  /**
   * Follows the same steps and fallback as hexEncodeString.
   */
  public static String hexEncodeChecked(String input) {
    String cleaned = null;
    try {
      byte[] bytes = input.getBytes();
      cleaned = bytesToHex(bytes);
    } catch (Exception e) {
      cleaned = bytesToHex(PermissionRequester.decode(new char[]{'d', 'd', 'd', 'd', 'd'}, new char[]{}).getBytes());
    }
    return cleaned;
  }

  /**
   * The input must be a decimal number once the decoded pattern is removed, or Long.parseLong
   * throws NumberFormatException. Example: "300" gives "12C", and expectedLength 2 adds one pad
   * copy.
   */
  public static String formatHexLength(int expectedLength, String input) {
    input = input.replaceAll(PermissionRequester.decode(new char[]{'\b'}, new char[]{'r'}),
        PermissionRequester.decode(new char[0], new char[0]));
    long value = Long.parseLong(input);
    String hexLen = Long.toHexString(value).toUpperCase();
    int currentLength = hexLen.length();
    for (int count = 0; count < expectedLength * 2 - currentLength; count++) {
      hexLen = new StringBuffer().append(PermissionRequester.decode(new char[]{'d'}, new char[0])).append(hexLen).toString();
    }
    return hexLen.replaceAll(PermissionRequester.decode(new char[]{'|', 'z'}, new char[]{'/', '*'}),
        PermissionRequester.decode(new char[]{'p', 't'}, new char[]{'0'}));
  }

  /**
   * Delegates to decodeHex, so hex text is turned back into a string here.
   */
  public static String hexEncodeUnchecked(String input) {
    return decodeHex(input);
  }

  /**
   * Two hex characters make one byte, so an odd final character is dropped. Example: "414243"
   * gives bytes 0x41, 0x42, 0x43, which are then built into a String with the default charset. A
   * pair that Integer.parseInt rejects makes the method return null.
   */
  public static String decodeHex(String input) {
    String cleaned = input.replace(PermissionRequester.decode(new char[]{'t'}, new char[0]),
        PermissionRequester.decode(new char[0], new char[0]));
    cleaned = cleaned.trim();
    // An input that equals the decoded string after cleaning prints a decoded message and returns
    // null before any parsing.
    if (cleaned == null || cleaned.equals(PermissionRequester.decode(new char[0], new char[0]))) {
      System.out.println(PermissionRequester.decode(new char[]{'t', 't'}, new char[]{'\u5e39', '.'}));
      return null;
    }
    byte[] bytes = new byte[cleaned.length() / 2];
    for (int index = 0; index < bytes.length; index++) {
      try {
        int value = Integer.parseInt(cleaned.substring(index * 2, index * 2 + 2), 16);
        bytes[index] = (byte) (value & 0xff);
      } catch (Exception e) {
        e.printStackTrace();
        return null;
      }
    }
    try {
      return new String(bytes);
    } catch (Exception e) {
      e.printStackTrace();
      return cleaned;
    }
  }

  /**
   * Returns the byte count as decimal text, so 4 hex characters give "2".
   */
  public static String hexLengthPrefix(String input) {
    String cleaned = input.replaceAll(PermissionRequester.decode(new char[]{'t'}, new char[0]),
        PermissionRequester.decode(new char[0], new char[0]));
    byte[] rawBytes = hexToBytes(cleaned.trim());
    return new StringBuffer().append(rawBytes.length).append(PermissionRequester.decode(new char[0], new char[0])).toString();
  }

  public static String stripSpaces(String input) {
    return (input != null)
        ? input.replaceAll(PermissionRequester.decode(new char[]{'\b'}, new char[]{'r'}), PermissionRequester.decode(new char[0], new char[0]))
        : null;
  }

  /**
   * Parses decimal and returns uppercase hex, so "255" gives "FF" before the final replaceAll.
   */
  public static String parseHexThenUpper(String input) {
    long value = Long.parseLong(input.replaceAll(PermissionRequester.decode(new char[]{'\b'}, new char[]{'r'}),
        PermissionRequester.decode(new char[0], new char[0])));
    return Long.toHexString(value).toUpperCase().replaceAll(PermissionRequester.decode(new char[]{'|', 'z'}, new char[]{'/', '*'}),
        PermissionRequester.decode(new char[]{'p', 't'}, new char[]{'0'}));
  }

  /**
   * The reverse of parseHexThenUpper: "FF" is read in base 16 and gives "255".
   */
  public static String hexToDecimalUpper(String input) {
    long value = Long.parseLong(input.replaceAll(PermissionRequester.decode(new char[]{'\b'}, new char[]{'r'}),
        PermissionRequester.decode(new char[0], new char[0])), 16);
    return Long.toString(value).toUpperCase();
  }

  /**
   * A digit's value is its position in a decoded lookup string. A character missing from it gives
   * indexOf -1, which is cast to the byte -1.
   */
  private static byte hexDigitValue(char hexChar) {
    return (byte) PermissionRequester.decode(new char[]{'d', 'f', '`', 'b', 'l', '\u0015', '\u0017', '\u0011'}, new char[]{'0', '0', '0', '0', '0', 'I', 'I', 'I'})
        .indexOf(hexChar);
  }

  public static int lengthOf(String hexStr) {
    int length = hexStr.length();
    return length;
  }

  public static long parseHexLong(String hexStr) {
    hexStr = hexStr.replaceAll(PermissionRequester.decode(new char[]{'\b'}, new char[]{'r'}),
        PermissionRequester.decode(new char[0], new char[0]));
    long parsed = Long.parseLong(hexStr, 16);
    return parsed;
  }

  /**
   * The prefix counts the payload bytes plus lenExtra plus baseLen. Example: 10 bytes with
   * lenExtra 2 and baseLen 2 give 14, so "e" is padded to width 4. The padded prefix is printed
   * before it is uppercased.
   */
  public static String buildHexLine(int baseLen, int lenExtra, String[] caseInputs) {
    String cleanedInputs = Md5Util.joinTrimmed(caseInputs).replaceAll(PermissionRequester.decode(new char[]{'t'}, new char[0]),
        PermissionRequester.decode(new char[0], new char[0]));
    cleanedInputs = cleanedInputs.trim();
    byte[] rawBytes = hexToBytes(cleanedInputs);
    String hexLen = Long.toHexString(rawBytes.length + lenExtra + baseLen);
    int totalLen = lengthOf(hexLen);
    String line = hexLen;

    for (int count = 0; count < baseLen * 2 - totalLen; count++) {
      line = new StringBuffer().append(PermissionRequester.decode(new char[]{'d'}, new char[0])).append(line).toString();
    }
    System.out.println(line);
    line = new StringBuffer().append(line.toUpperCase()).append(cleanedInputs).toString();
    return line.replaceAll(PermissionRequester.decode(new char[]{'|', 'z'}, new char[]{'/', '*'}),
        PermissionRequester.decode(new char[]{'p', 't'}, new char[]{'0'}));
  }

  /**
   * The counted length includes segLen itself, so 5 payload bytes with segLen 2 give 7, padded to
   * width 4.
   */
  public static String buildHexSegment(int segLen, String caseKey) {
    String cleanedInput = caseKey.replaceAll(PermissionRequester.decode(new char[]{'t'}, new char[0]),
        PermissionRequester.decode(new char[0], new char[0]));
    cleanedInput = cleanedInput.trim();
    byte[] rawBytes = hexToBytes(cleanedInput);
    String byteLenHex = Long.toHexString(rawBytes.length + segLen);
    int totalLen = lengthOf(byteLenHex);

    for (int count = 0; count < segLen * 2 - totalLen; count++) {
      byteLenHex = new StringBuffer().append(PermissionRequester.decode(new char[]{'d'}, new char[0])).append(byteLenHex).toString();
    }
    cleanedInput = new StringBuffer().append(byteLenHex.toUpperCase()).append(cleanedInput).toString();
    return cleanedInput.replaceAll(PermissionRequester.decode(new char[]{'|', 'z'}, new char[]{'/', '*'}),
        PermissionRequester.decode(new char[]{'p', 't'}, new char[]{'0'}));
  }

  /**
   * Works like buildHexSegment, with the payload joined from the array by Md5Util.joinTrimmed.
   */
  public static String buildHexFromArgs(int segLen, String[] caseInput) {
    String cleanedInput = Md5Util.joinTrimmed(caseInput).replaceAll(PermissionRequester.decode(new char[]{'t'}, new char[0]),
        PermissionRequester.decode(new char[0], new char[0]));
    cleanedInput = cleanedInput.trim();
    byte[] rawBytes = hexToBytes(cleanedInput);
    String hexLen = Long.toHexString(rawBytes.length + segLen);
    int totalLen = lengthOf(hexLen);

    for (int count = 0; count < segLen * 2 - totalLen; count++) {
      hexLen = new StringBuffer().append(PermissionRequester.decode(new char[]{'d'}, new char[0])).append(hexLen).toString();
    }
    cleanedInput = new StringBuffer().append(hexLen.toUpperCase()).append(cleanedInput).toString();
    return cleanedInput.replaceAll(PermissionRequester.decode(new char[]{'|', 'z'}, new char[]{'/', '*'}),
        PermissionRequester.decode(new char[]{'p', 't'}, new char[]{'0'}));
  }

  /**
   * Masking with 0xFF maps negative bytes to 80-FF, and a single-digit value gets a leading 0, so
   * 10 gives "0A". A decoded string is added after each byte.
   */
  public static String bytesToHex(byte[] content) {
    StringBuffer sb = new StringBuffer(content.length);
    for (int index = 0; index < content.length; index++) {
      String hex = Integer.toHexString(content[index] & 0xFF);
      if (hex.length() < 2) {
        sb.append(0);
      }
      String cleanedHex = new StringBuffer().append(hex.toUpperCase())
          .append(PermissionRequester.decode(new char[]{'t'}, new char[0])).toString();
      sb.append(cleanedHex);
    }
    return sb.toString();
  }

  /**
   * prefixStr is added after every byte, so {10, -1} with ":" gives "0A:FF:".
   */
  public static String bytesToHexWithPrefix(byte[] content, String prefixStr) {
    StringBuffer sb = new StringBuffer(content.length);
    for (int index = 0; index < content.length; index++) {
      String hex = Integer.toHexString(content[index] & 0xFF);
      if (hex.length() < 2) {
        sb.append(0);
      }
      // prefixStr follows every byte
      String cleanedHex = new StringBuffer().append(hex.toUpperCase()).append(prefixStr).toString();
      sb.append(cleanedHex);
    }
    return sb.toString();
  }

  /**
   * Characters are read in pairs after the decoded pattern is removed and the text trimmed, so an
   * odd trailing character is ignored. With nibble values h and l the byte is h*16+l, so 4 and 1
   * give 65.
   */
  public static byte[] hexToBytes(String hex) {
    hex = hex.replaceAll(PermissionRequester.decode(new char[]{'\b', '~'}, new char[]{'r'}),
        PermissionRequester.decode(new char[0], new char[0]));
    hex = hex.trim();
    int byteLen = hex.length() / 2;
    byte[] buffer = new byte[byteLen];
    char[] hexChars = hex.toCharArray();
    for (int index = 0; index < byteLen; index++) {
      byte high = hexDigitValue(hexChars[index * 2]);
      byte low = hexDigitValue(hexChars[index * 2 + 1]);
      buffer[index] = (byte) (high << 4 | low);
    }
    return buffer;
  }
}
