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
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 1737844) {
                case 1725204:
                    this.enabled = enabled;
                    state = "";
                    break;
                case 1725372:
                    this.items = items;
                    state = "";
                    break;
                case 1725418:
                    state = "";
                    break;
                case 1728297:
                    this.text = text;
                    state = "";
                    break;
                case 1763460:
                    this.separator = separator;
                    state = "";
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
        ByteChunker cipher = null;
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
        String state = "";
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
                    hexBytes = HexCodec2.fromHex(hexText);
                    state = "\u034b\u034b";
                    continue;
                case 1354115:
                    context = this.config.context;
                    state = "";
                    continue;
                case 1355264:
                    keyHash = HashUtil.md5(keyMaterial);
                    state = "";
                    continue;
                case 1355284:
                    partsWithHead = partsBuffer.append(keyHeadText);
                    state = "";
                    continue;
                case 1458607:
                    flagSuffix = PermissionRequester.decode(new char[0], new char[0]);
                    state = "";
                    continue;
                case 1458611:
                    keyMaterial = ByteArrays.combine(combinedBytes, contextBytes);
                    state = "";
                    continue;
                case 1458619:
                    hexWithParts = hexBuffer.append(keyParts);
                    state = "";
                    continue;
                case 1458995:
                    contextBytes = contextHelper.getBytes();
                    state = "\u034b\u034b\u034b";
                    continue;
                case 1461536:
                    fallbackText = PermissionRequester.decode(new char[0], new char[0]);
                    state = "";
                    continue;
                case 1461928:
                    keyParts = partsWithTail.toString();
                    state = "";
                    continue;
                case 1463602:
                    flagBuffer = new StringBuffer();
                    probeResult = new ClassProbe().probe();
                    state = "";
                    continue;
                case 1554355:
                    chosenText = flagText;
                    break;
                case 1725223:
                    cipher = new ByteChunker(keyHash);
                    payloadHex = this.config.payload;
                    state = "";
                    continue;
                case 1725235:
                case 1725394:
                    return;
                case 1725240:
                    contextHelper = new ContextHelper(context);
                    hexBuffer = new StringBuffer();
                    partsBuffer = new StringBuffer();
                    keyHeadText = this.config.keyHead;
                    state = "";
                    continue;
                case 1725316:
                    secondProbe = new ClassProbe().probe();
                    state = "";
                    continue;
                case 1725367:
                    flagWithSuffix = flagWithProbe.append(flagSuffix);
                    state = "";
                    continue;
                case 1725386:
                    trimmedPayload = originalPayload.substring(separatorIndex + separatorLength);
                    state = "";
                    continue;
                case 1725413:
                    chosenText = fallbackText;
                    break;
                case 1725425:
                    state = !secondProbe ? "" : "";
                    continue;
                case 1728167:
                    combinedBytes = ByteArrays.combine(hexBytes, textBytes);
                    state = "";
                    continue;
                case 1728262:
                    state = !isEnabled ? "" : "";
                    continue;
                case 1728281:
                    pieces = decryptedText.split(delimiter);
                    state = "";
                    continue;
                case 1728291:
                    state = "";
                    continue;
                case 1728294:
                    separatorLength = this.separator.length();
                    state = "";
                    continue;
                case 1728344:
                    currentPayload = this.config.payload;
                    state = "";
                    continue;
                case 1728347:
                    separatorIndex = currentPayload.indexOf(this.separator);
                    state = "";
                    continue;
                case 1728348:
                    hexText = hexWithChosen.toString();
                    state = "";
                    continue;
                case 1728358:
                    listTarget.entries = (String[]) itemArray;
                    state = "";
                    continue;
                case 1728359:
                    keyTailText = this.config.keyTail;
                    state = "";
                    continue;
                case 1728376:
                    itemArray = itemList.toArray(new String[itemCount]);
                    state = "";
                    continue;
                case 1728379:
                    payloadTarget.payload = trimmedPayload;
                    state = "";
                    continue;
                case 1730327:
                    flagText = flagWithSuffix.toString();
                    state = "";
                    continue;
                case 1763899:
                    payloadBytes = HexCodec2.fromHex(payloadHex);
                    state = "";
                    continue;
                case 1763901:
                    partsWithTail = partsWithHead.append(keyTailText);
                    state = "";
                    continue;
                case 1764396:
                    splitTarget.entries = pieces;
                    state = "";
                    continue;
                case 1764608:
                    decryptedText = new String(decrypted);
                    splitTarget = this.config;
                    delimiter = PermissionRequester.decode(new char[]{'^'}, new char[0]);
                    state = "";
                    continue;
                case 1764664:
                    textBytes = this.text.getBytes();
                    state = "";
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
                    state = "";
                    continue;
                case 1765294:
                    decrypted = cipher.process(payloadBytes, 32);
                    state = "";
                    continue;
                case 1765295:
                    state = "";
                    continue;
                default:
                    continue;
            }
            hexWithChosen = hexWithParts.append(chosenText);
            state = "";
        }
    }
}
