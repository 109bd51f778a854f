/*
 * The two static key slots only move forward. generateKey fills the pending slot, and
 * applyKeyState either moves that key to the active slot or drops it; the pending slot is empty
 * afterwards either way. The public single-argument methods each read one slot and throw
 * SecurityException while it is empty, while the package-private methods take any key. Because the
 * slots are volatile, a key set on one thread is seen by calls on other threads.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * 动态秘钥的交换：generateKey 生成一把新的会话秘钥，用服务端公钥（RSA-OAEP，SHA-256）加密后作为
 * refreshKey 的 secretKey 参数；sign 与 decrypt 用这把待定秘钥签名参数、解密应答的 content；
 * 服务端确认（applyKeyState(true)）后它成为 a.MapiCipher 加密 q、签名、解密 content 所用的秘钥。
 *
 * 秘钥 K 为 32 字节随机数，由它导出 AES-256 秘钥 HMAC(K,"enc") 和签名秘钥 HMAC(K,"mac")；
 * 密文为 URL 安全、无填充的 Base64(iv(16) + AES/CBC/PKCS5Padding)，签名为 HMAC-SHA256 的小写十六进制；
 * 秘钥编号为 SHA-256(K) 十六进制的前 16 位，写在 q 的开头（"编号.密文"），服务端据此找到秘钥。
 */
public final class ParamCipher {

    /**
     * Standard Base64 of an X.509 SubjectPublicKeyInfo, decoded with Base64.DEFAULT in
     * generateKey. Only the server can unwrap keys encrypted with it.
     */
    private static final String SERVER_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAx3JaMl5zTYeCxrVVVZd1Z23qw8LF7S6Pifv3TzwaQZA3Q6XDhS5iOJf3ZfcpDoMQaBN/UQd7JBpD4GfRHJN8cntDAsAZoKVK/MiZNKh4diFalDsaE+CLHNzA0lick+8Z7BXZPZRb92KEZyzGtj8wo/No+RcSW75Dw87Ri2l6OifVeM63LfPmZhaYExeacIIWpvmdIELaquosIcT+uWZQAJIM6Y0TE7qpXpymvB9KIGfWKUChcU2rYMhADgiNuRP1wyYEWOIUZfaLz5luHyHo6uXf5RIPq6vgjmDkMtiAUVVg8AGknj4oGfFZCiVKKoVykTasG55ejYA6rkAIm5oZGQIDAQAB";

    private static final int KEY_SIZE = 32;
    private static final int IV_SIZE = 16;
    /**
     * Every encoded output uses these flags, and decrypt decodes its input with them too, so text
     * made by some other Base64 variant (with + / or trailing =) does not decode to the same
     * bytes.
     */
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
    /**
     * One generator is shared by session keys and IVs.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 已交给服务端、尚未确认的秘钥
     */
    private static volatile byte[] pendingKey;
    /**
     * 服务端已确认、a.MapiCipher 使用的秘钥
     */
    private static volatile byte[] activeKey;

    private ParamCipher() {
    }

    /**
     * 生成新的待定秘钥，返回用服务端公钥加密后的文本
     */
    public static String generateKey() {
        // The new key is 32 random bytes.
        byte[] key = new byte[KEY_SIZE];
        RANDOM.nextBytes(key);
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(SERVER_PUBLIC_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, new OAEPParameterSpec("SHA-256", "MGF1",
                    MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
            // With OAEP and SHA-256 on a 2048-bit key, a 32-byte key fits easily into a single RSA
            // block.
            String wrapped = Base64.encodeToString(cipher.doFinal(key), BASE64_FLAGS);
            // The pending key is set only after wrapping has worked, so a failure leaves the
            // earlier pending key as it was. A second call replaces it, and replies encrypted
            // under the key from the first call then no longer decrypt.
            pendingKey = key;
            return wrapped;
        } catch (GeneralSecurityException e) {
            // Checked crypto exceptions are rethrown as the unchecked SecurityException, as
            // everywhere in this class, so callers catch a single type.
            throw new SecurityException(e);
        }
    }

    public static String sign(String data) {
        // Signs with the key that has not been confirmed yet, and throws while generateKey has not
        // been called or after applyKeyState has cleared the key.
        return sign(requireKey(pendingKey), data);
    }

    public static String decrypt(String data) {
        return decrypt(requireKey(pendingKey), data);
    }

    /**
     * 服务端确认后启用待定秘钥；否则不再持有可用秘钥
     */
    public static void applyKeyState(boolean accepted) {
        // Without a pending key, even applyKeyState(true) leaves activeKey null, and after
        // applyKeyState(false) encodeParam, signParams and decryptContent throw until a new key is
        // accepted.
        activeKey = accepted ? pendingKey : null;
        // Clearing the slot means each generateKey is paired with exactly one applyKeyState.
        pendingKey = null;
    }

    /**
     * 用已确认的秘钥加密请求参数，结果为 "秘钥编号.密文"
     */
    public static String encodeParam(String data) {
        byte[] key = requireKey(activeKey);
        // The result is 16 hex characters, a dot, then the ciphertext, so the part before the
        // first dot always has a fixed length.
        return keyId(key) + "." + encrypt(key, data);
    }

    public static String signParams(String data) {
        return sign(requireKey(activeKey), data);
    }

    public static String decryptContent(String data) {
        return decrypt(requireKey(activeKey), data);
    }

    static String sign(byte[] key, String data) {
        // HMAC-SHA256 yields 32 bytes, so the signature is always 64 lowercase hex characters.
        return toHex(hmac(derive(key, "mac"), data.getBytes(StandardCharsets.UTF_8)));
    }

    static String encrypt(byte[] key, String data) {
        try {
            // Each call gets a new IV, so encrypting the same text twice gives different output.
            byte[] iv = new byte[IV_SIZE];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(derive(key, "enc"), "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // copyOf makes the full-length array with the IV at the front, and arraycopy then
            // fills in the ciphertext behind it.
            byte[] out = Arrays.copyOf(iv, IV_SIZE + body.length);
            System.arraycopy(body, 0, out, IV_SIZE, body.length);
            // Worked example: 5 bytes of text pad to one 16-byte block, plus the 16-byte IV makes
            // 32 bytes, which encodes to 43 characters.
            return Base64.encodeToString(out, BASE64_FLAGS);
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }

    static String decrypt(byte[] key, String data) {
        try {
            byte[] in = Base64.decode(data, BASE64_FLAGS);
            // Input of 16 bytes or less carries no ciphertext block at all, so it is rejected
            // before the cipher sees it.
            if (in.length <= IV_SIZE) {
                throw new SecurityException("bad cipher text");
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 decoded bytes are the IV, and the rest is the ciphertext passed to
            // doFinal.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(derive(key, "enc"), "AES"),
                    new IvParameterSpec(in, 0, IV_SIZE));
            return new String(cipher.doFinal(in, IV_SIZE, in.length - IV_SIZE), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // This also catches IllegalArgumentException, which Base64.decode throws for bad
            // characters, so every malformed input comes out as SecurityException; a wrong key or
            // a damaged body usually fails the padding check.
            throw new SecurityException(e);
        }
    }

    static String keyId(byte[] key) {
        try {
            // SHA-256 gives 64 hex characters, and the first 16 of them (the first 8 bytes of the
            // digest) form the key id.
            return toHex(MessageDigest.getInstance("SHA-256").digest(key)).substring(0, 16);
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }

    private static byte[] requireKey(byte[] key) {
        if (key == null) {
            // A missing key surfaces here instead of as a NullPointerException deep inside the
            // crypto code.
            throw new SecurityException("no dynamic key");
        }
        return key;
    }

    private static byte[] derive(byte[] key, String purpose) {
        // Deriving with two different labels keeps the encryption key and the signing key apart,
        // while both come from the same K; each derived key is 32 bytes, which is why AES runs as
        // AES-256.
        return hmac(key, purpose.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The & 0xf removes sign extension from negative bytes, so byte -1 (0xff) becomes "ff"
            // and byte 10 becomes "0a".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
