package app.util;

/**
 * XORs data with the key, chunk by chunk, the key starting over at each chunk. The same call
 * encrypts and decrypts.
 */
class XorCipher {
    private final byte[] key;

    XorCipher(byte[] keyBytes) {
        key = keyBytes;
    }

    byte[] process(byte[] data, int chunkSize) {
        byte[] result = new byte[data.length];
        for (int start = 0; start < data.length; start += chunkSize) {
            int end = Math.min(start + chunkSize, data.length);
            for (int index = start; index < end; index++) {
                result[index] = (byte) (data[index] ^ key[(index - start) % key.length]);
            }
        }
        return result;
    }
}
