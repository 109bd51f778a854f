/*
 * Hashes the UTF-8 bytes of the input with SHA-256 and returns 64 lowercase hex characters, so
 * equal input always gives equal output.
 */
package encoder;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

/**
 * 摘要：SHA-256 的小写十六进制，用作请求签名（拼接的参数加秘钥）。
 */
public final class StringEncoder {

    private StringEncoder() {
    }

    public static String encode(String input) {
        try {
            // A null input throws NullPointerException from getBytes.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The high nibble is written before the low one, and & 0xf keeps negative bytes
                // right: 0xff becomes "ff".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }
}
