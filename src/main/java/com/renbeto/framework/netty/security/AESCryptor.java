/*
 * A process-wide AES helper. One singleton holds the key, and encrypt and decrypt wrap doFinal
 * with Base64 and ISO-8859-1 conversions.
 */
package com.renbeto.framework.netty.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 长连接消息的 AES 加解密，结果为 URL 安全的 Base64 文本。
 * 传输密钥由服务端约定，不在代码中；没有设置密钥时加解密都抛出异常（消息不会明文发出）。
 */
public class AESCryptor {

    private static final AESCryptor instance = new AESCryptor();

    /**
     * volatile so a key set on one thread is seen by the others. doFinal reads it once into a
     * local for each call.
     */
    private volatile byte[] key;

    private AESCryptor() {
    }

    public static AESCryptor getInstance() {
        return instance;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public String encrypt(String content) {
        // ISO-8859-1 covers only characters 0–255; any other character becomes '?' before
        // encryption.
        byte[] out = doFinal(Cipher.ENCRYPT_MODE, content.getBytes(StandardCharsets.ISO_8859_1));
        return Base64.encodeToString(out, Base64.URL_SAFE);
    }

    public String decrypt(String content) {
        // Uses the URL alphabet of Base64 to match encrypt. Text in another alphabet fails to
        // decode.
        byte[] out = doFinal(Cipher.DECRYPT_MODE, Base64.decode(content, Base64.URL_SAFE));
        return new String(out, StandardCharsets.ISO_8859_1);
    }

    private byte[] doFinal(int mode, byte[] input) {
        byte[] k = key;
        if (k == null) {
            throw new IllegalStateException("AES key is not set");
        }
        try {
            // A new Cipher on every call, so no cipher state is shared between callers.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(k, "AES"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // Checked crypto errors, such as a wrong key length or bad padding, surface as an
            // unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
