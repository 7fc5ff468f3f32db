/*
 * Encodes the input three bytes at a time into four characters from the chosen alphabet, padding
 * the last group with '=' unless NO_PADDING is set. Unless NO_WRAP is set, it breaks lines after
 * every 19 groups and once at the end. The flags are bits that combine with |.
 */
package net.altenex.lib.core.charset;

/**
 * Base64 encoder with the flags of android.util.Base64, usable off the device too.
 */
public class Base64 {

    /**
     * Padding, and a line break after every 76 output characters and at the end.
     */
    public static final int DEFAULT = 0;
    public static final int NO_PADDING = 1;
    public static final int NO_WRAP = 2;
    /**
     * Lines end with "\r\n" instead of "\n" (ignored with NO_WRAP).
     */
    public static final int CRLF = 4;
    /**
     * '-' and '_' instead of '+' and '/'.
     */
    public static final int URL_SAFE = 8;

    private static final char[] STANDARD =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    private static final char[] WEB_SAFE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();

    /**
     * 19 groups of 4 characters make the 76-character line.
     */
    private static final int LINE_GROUPS = 19;

    private Base64() {
    }

    public static String encodeToString(byte[] input, int flags) {
        char[] alphabet = (flags & URL_SAFE) != 0 ? WEB_SAFE : STANDARD;
        boolean padding = (flags & NO_PADDING) == 0;
        boolean wrap = (flags & NO_WRAP) == 0;
        String lineEnd = (flags & CRLF) != 0 ? "\r\n" : "\n";

        StringBuilder out = new StringBuilder(input.length * 4 / 3 + 4);
        int groups = 0;
        for (int i = 0; i < input.length; i += 3) {
            int remaining = input.length - i;
            int b0 = input[i] & 0xFF;
            // Past the end of the input, the missing bytes are read as 0 so the shifts below stay
            // uniform.
            int b1 = remaining > 1 ? input[i + 1] & 0xFF : 0;
            int b2 = remaining > 2 ? input[i + 2] & 0xFF : 0;
            // For "Ma" (77, 97): 77 >> 2 = 19 gives 'T'; (77 & 3) << 4 | 97 >> 4 = 22 gives 'W';
            // (97 & 15) << 2 = 4 gives 'E'; then one '=', so the result is "TWE=".
            out.append(alphabet[b0 >> 2]);
            out.append(alphabet[((b0 & 0x03) << 4) | (b1 >> 4)]);
            if (remaining > 1) {
                out.append(alphabet[((b1 & 0x0F) << 2) | (b2 >> 6)]);
            } else if (padding) {
                out.append('=');
            }
            if (remaining > 2) {
                out.append(alphabet[b2 & 0x3F]);
            } else if (padding) {
                out.append('=');
            }
            // remaining > 3 skips the break after the last group, so exactly 57 input bytes give
            // one line and a single final line end.
            if (wrap && ++groups == LINE_GROUPS && remaining > 3) {
                out.append(lineEnd);
                groups = 0;
            }
        }
        // Empty input returns an empty string, with no line end.
        if (wrap && input.length > 0) {
            out.append(lineEnd);
        }
        return out.toString();
    }
}
