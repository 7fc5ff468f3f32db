/*
 * Hashes the text's bytes in the given charset with MessageDigest MD5 and writes each of the 16
 * digest bytes as two hex digits, giving 32 characters.
 */
package net.altenex.lib.core.charset;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a string as upper-case hex.
 */
public class MD5 {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private MD5() {
    }

    /**
     * @param charset the charset the text is encoded with before hashing, e.g. "UTF-8"
     */
    public static String encode(String text, String charset) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            char[] hex = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The mask undoes the sign extension of a negative byte: 0xFF is -1, -1 >> 4 is
                // still -1, and & 0x0F gives 15, which is 'F'.
                hex[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
                hex[i * 2 + 1] = HEX[digest[i] & 0x0F];
            }
            return new String(hex);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // An unknown charset name surfaces as an unchecked IllegalArgumentException that wraps
            // the cause.
            throw new IllegalArgumentException(e);
        }
    }
}
