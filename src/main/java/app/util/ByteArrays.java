/*
 * Joins two byte arrays into a new one holding first's bytes followed by second's; for example,
 * {1,2} and {3} give {1,2,3}.
 */
package app.util;

public class ByteArrays {
    public static byte[] concat(byte[] first, byte[] second) {

        String state = "\u06da\u0343";

        // A null argument throws NullPointerException here, and a total length above
        // Integer.MAX_VALUE wraps negative and throws NegativeArraySizeException.
        byte[] result = new byte[first.length + second.length];

        while ( true ){

            switch (state.hashCode()^0x1A84B4) {

                case 1725213:
                    System.arraycopy(first, 0, result, 0, first.length);
                    state = "\u06d8\u06da";
                    break;

                case 1728438:
                    // second starts at index first.length, right after the bytes copied from
                    // first.
                    System.arraycopy(second, 0, result, first.length, second.length);
                    state = "\u06da\u0eca";
                    break;

                case 1730436:
                    return result;

                default:
                    break;

            }

        }

    }
}
