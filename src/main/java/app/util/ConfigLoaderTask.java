package app.util;

import android.content.Context;

import java.util.List;

class ConfigLoaderTask implements Runnable {
    private final MsgFileParser config;
    private boolean enabled;
    private List items;
    private String separator;
    private String text;

    ConfigLoaderTask(MsgFileParser config, boolean enabled, List items, String separator, String text) {
        this.config = config;
        String state = "\u06d9\u0357";
        while (true) {
            switch (state.hashCode() ^ 1737844) {
                case 1725204:
                    this.enabled = enabled;
                    state = "\u06db\u0343";
                    break;
                case 1725372:
                    this.items = items;
                    state = "\u034b\u06db";
                    break;
                case 1725418:
                    state = "\u06d7\u0357";
                    break;
                case 1728297:
                    this.text = text;
                    state = "\u0357\u06db";
                    break;
                case 1763460:
                    this.separator = separator;
                    state = "\u06db\u06d8";
                    break;
                case 1763856:
                    return;
            }
        }
    }

    static MsgFileParser getConfig(ConfigLoaderTask configLoaderTask) {
        return configLoaderTask.config;
    }

    @Override
    public void run() {
        boolean isEnabled = this.enabled;
        boolean probeResult = false;
        StringBuffer partsBuffer = null;
        byte[] keyMaterial = null;
        byte[] decrypted = null;
        StringBuffer flagWithSuffix = null;
        MsgFileParser listTarget = null;
        StringBuffer hexWithParts = null;
        XorCipher cipher = null;
        byte[] contextBytes = null;
        Context context = null;
        String flagSuffix = null;
        String[] pieces = null;
        boolean secondProbe = false;
        String keyHeadText = null;
        String delimiter = null;
        String originalPayload = null;
        String flagText = null;
        StringBuffer hexWithChosen = null;
        String state = "\u06db\u06d9";
        int itemCount = 0;
        byte[] keyHash = null;
        String keyParts = null;
        String fallbackText = null;
        String payloadHex = null;
        StringBuffer flagWithProbe = null;
        StringBuffer hexBuffer = null;
        StringBuffer partsWithTail = null;
        String keyTailText = null;
        byte[] combinedBytes = null;
        int separatorIndex = 0;
        int separatorLength = 0;
        byte[] hexBytes = null;
        String hexText = null;
        StringBuffer flagBuffer = null;
        byte[] textBytes = null;
        MsgFileParser splitTarget = null;
        byte[] payloadBytes = null;
        ContextHelper contextHelper = null;
        Object[] itemArray = null;
        List itemList = null;
        String trimmedPayload = null;
        String currentPayload = null;
        MsgFileParser payloadTarget = null;
        String decryptedText = null;
        StringBuffer partsWithHead = null;
        while (true) {
            String chosenText;
            switch (state.hashCode() ^ 1737816) {
                case 1354113:
                    hexBytes = HexBlockCodec.hexToBytes(hexText);
                    state = "\u034b\u034b";
                    continue;
                case 1354115:
                    context = this.config.context;
                    state = "\u06d7\u0357";
                    continue;
                case 1355264:
                    keyHash = Md5Util.md5(keyMaterial);
                    state = "\u06d8\u0357";
                    continue;
                case 1355284:
                    partsWithHead = partsBuffer.append(keyHeadText);
                    state = "\u06da\u06d9";
                    continue;
                case 1458607:
                    flagSuffix = PermissionRequester.decode(new char[0], new char[0]);
                    state = "\u06dc\u034b";
                    continue;
                case 1458611:
                    keyMaterial = ByteArrays.concat(combinedBytes, contextBytes);
                    state = "\u6e45\ucffd";
                    continue;
                case 1458619:
                    hexWithParts = hexBuffer.append(keyParts);
                    state = "\u06db\u0357";
                    continue;
                case 1458995:
                    contextBytes = contextHelper.getBytes();
                    state = "\u034b\u034b\u034b";
                    continue;
                case 1461536:
                    fallbackText = PermissionRequester.decode(new char[0], new char[0]);
                    state = "\u06da\u0357";
                    continue;
                case 1461928:
                    keyParts = partsWithTail.toString();
                    state = "\u62c6\ucfe9";
                    continue;
                case 1463602:
                    flagBuffer = new StringBuffer();
                    probeResult = new ClassChecker().isSameClass();
                    state = "\u0343\u06d8";
                    continue;
                case 1554355:
                    chosenText = flagText;
                    break;
                case 1725223:
                    cipher = new XorCipher(keyHash);
                    payloadHex = this.config.payload;
                    state = "\u0357\u06da";
                    continue;
                case 1725235:
                case 1725394:
                    return;
                case 1725240:
                    contextHelper = new ContextHelper(context);
                    hexBuffer = new StringBuffer();
                    partsBuffer = new StringBuffer();
                    keyHeadText = this.config.keyHead;
                    state = "\u6e45\ucff1";
                    continue;
                case 1725316:
                    secondProbe = new ClassChecker().isSameClass();
                    state = "\u06da\u0343";
                    continue;
                case 1725367:
                    flagWithSuffix = flagWithProbe.append(flagSuffix);
                    state = "\u06db\u0eca";
                    continue;
                case 1725386:
                    trimmedPayload = originalPayload.substring(separatorIndex + separatorLength);
                    state = "\u06d9\u06dc";
                    continue;
                case 1725413:
                    chosenText = fallbackText;
                    break;
                case 1725425:
                    state = !secondProbe ? "\u62e3\ucffb" : "\u6325\ucfef";
                    continue;
                case 1728167:
                    combinedBytes = ByteArrays.concat(hexBytes, textBytes);
                    state = "\u62d2\ucffd";
                    continue;
                case 1728262:
                    state = !isEnabled ? "\u0343\u06db" : "\u0343\u06dc";
                    continue;
                case 1728281:
                    pieces = decryptedText.split(delimiter);
                    state = "\u0343\u0357";
                    continue;
                case 1728291:
                    state = "";
                    continue;
                case 1728294:
                    separatorLength = this.separator.length();
                    state = "\u06d9\u034b";
                    continue;
                case 1728344:
                    currentPayload = this.config.payload;
                    state = "\u06d8\u06db";
                    continue;
                case 1728347:
                    separatorIndex = currentPayload.indexOf(this.separator);
                    state = "\u06dc\u06da";
                    continue;
                case 1728348:
                    hexText = hexWithChosen.toString();
                    state = "\u6e62\ucffb";
                    continue;
                case 1728358:
                    listTarget.entries = (String[]) itemArray;
                    state = "\u06d8\u0343";
                    continue;
                case 1728359:
                    keyTailText = this.config.keyTail;
                    state = "\u0357\u06dc";
                    continue;
                case 1728376:
                    itemArray = itemList.toArray(new String[itemCount]);
                    state = "\u06da\u06d8";
                    continue;
                case 1728379:
                    payloadTarget.payload = trimmedPayload;
                    state = "\u6e62\ucffd";
                    continue;
                case 1730327:
                    flagText = flagWithSuffix.toString();
                    state = "\u6652\ucffd";
                    continue;
                case 1763899:
                    payloadBytes = HexBlockCodec.hexToBytes(payloadHex);
                    state = "\u0343\u06d9";
                    continue;
                case 1763901:
                    partsWithTail = partsWithHead.append(keyTailText);
                    state = "\u62ef\ucfff";
                    continue;
                case 1764396:
                    splitTarget.entries = pieces;
                    state = "\u06d9\u0343";
                    continue;
                case 1764608:
                    decryptedText = new String(decrypted);
                    splitTarget = this.config;
                    delimiter = PermissionRequester.decode(new char[]{'^'}, new char[0]);
                    state = "\u06da\u06db";
                    continue;
                case 1764664:
                    textBytes = this.text.getBytes();
                    state = "\u06d8\u06d7";
                    continue;
                case 1765280:
                    listTarget = this.config;
                    itemList = this.items;
                    itemCount = this.items.size();
                    state = "\u06d9\u06d9";
                    continue;
                case 1765281:
                    payloadTarget = this.config;
                    originalPayload = this.config.payload;
                    state = "\u06d8\u06d8";
                    continue;
                case 1765293:
                    flagWithProbe = flagBuffer.append(probeResult);
                    state = "\u62c6\ucffd";
                    continue;
                case 1765294:
                    decrypted = cipher.process(payloadBytes, 32);
                    state = "\u034b\u0343";
                    continue;
                case 1765295:
                    state = "";
                    continue;
                default:
                    continue;
            }
            hexWithChosen = hexWithParts.append(chosenText);
            state = "\u06d8\u06dc";
        }
    }
}
