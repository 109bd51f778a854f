/*
 * Static AES-GCM encryption of strings under a key derived from a string. encrypt draws a fresh IV
 * on each call, so the same text and key give different output every time. decrypt splits the IV
 * back off the decoded bytes. Both get the key from key(), and every crypto or decoding failure
 * surfaces as an unchecked SecurityException.
 */
package cipher;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 可逆加密：AES-256/GCM，秘钥为 SHA-256(keyString)（空串也是一把秘钥，用于本地保存的 uuid）。
 * 密文为 URL 安全、无填充的 Base64(iv(12) + 密文 + 校验(16))；秘钥不对或密文被改动时 decrypt
 * 抛出 SecurityException。
 */
public final class ReversibleCipher {

    private static final int IV_SIZE = 12;
    private static final int TAG_BITS = 128;
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
    private static final SecureRandom RANDOM = new SecureRandom();

    private ReversibleCipher() {
    }

    public static String encrypt(String text, String keyString) {
        try {
            byte[] iv = new byte[IV_SIZE];
            // GCM must not reuse an IV under the same key, so every message gets new random bytes.
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(keyString), new GCMParameterSpec(TAG_BITS, iv));
            byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // The IV is placed first, then ciphertext plus tag. For example, a 5-byte UTF-8 text
            // gives a 21-byte body and 33 bytes in all, which is 44 Base64 characters.
            byte[] out = Arrays.copyOf(iv, IV_SIZE + body.length);
            System.arraycopy(body, 0, out, IV_SIZE, body.length);
            return Base64.encodeToString(out, BASE64_FLAGS);
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }

    public static String decrypt(String text, String keyString) {
        try {
            byte[] in = Base64.decode(text, BASE64_FLAGS);
            // Input of 12 bytes or fewer cannot hold the IV and a body. Longer input that is too
            // short for the 16-byte tag fails in doFinal.
            if (in.length <= IV_SIZE) {
                throw new SecurityException("bad cipher text");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read from the first 12 decoded bytes, and only the rest goes to doFinal.
            cipher.init(Cipher.DECRYPT_MODE, key(keyString), new GCMParameterSpec(TAG_BITS, in, 0, IV_SIZE));
            return new String(cipher.doFinal(in, IV_SIZE, in.length - IV_SIZE), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new SecurityException(e);
        }
    }

    private static SecretKeySpec key(String keyString) throws GeneralSecurityException {
        // SHA-256 always gives 32 bytes, so a key string of any length yields an AES-256 key.
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((keyString == null ? "" : keyString).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
