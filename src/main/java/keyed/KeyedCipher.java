/*
 * Encrypts a short text for the server with RSA-OAEP, using SHA-256 for both the digest and MGF1.
 * The key string is Base64 of an X.509 public key; when it is null or empty, the built-in server
 * key is used. The ciphertext goes out as URL-safe Base64 with no padding or line breaks. Any key,
 * padding or Base64 error is rethrown as an unchecked SecurityException.
 */
package keyed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * 只有服务端能解开的加密（刷新秘钥时的 secretKey）：RSA-OAEP（SHA-256），keyString 为 Base64 的
 * X.509 公钥，空串时用服务端公钥（与 crypto.ParamCipher 的相同）；结果为 URL 安全、无填充的 Base64。
 */
public final class KeyedCipher {

    private static final String SERVER_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAx3JaMl5zTYeCxrVVVZd1Z23qw8LF7S6Pifv3TzwaQZA3Q6XDhS5iOJf3ZfcpDoMQaBN/UQd7JBpD4GfRHJN8cntDAsAZoKVK/MiZNKh4diFalDsaE+CLHNzA0lick+8Z7BXZPZRb92KEZyzGtj8wo/No+RcSW75Dw87Ri2l6OifVeM63LfPmZhaYExeacIIWpvmdIELaquosIcT+uWZQAJIM6Y0TE7qpXpymvB9KIGfWKUChcU2rYMhADgiNuRP1wyYEWOIUZfaLz5luHyHo6uXf5RIPq6vgjmDkMtiAUVVg8AGknj4oGfFZCiVKKoVykTasG55ejYA6rkAIm5oZGQIDAQAB";
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    private KeyedCipher() {
    }

    public static String encrypt(String text, String keyString) {
        try {
            String publicKeyText = TextUtils.isEmpty(keyString) ? SERVER_PUBLIC_KEY : keyString;
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKeyText, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            // Naming SHA-256 for MGF1 as well matters: the OAEPPadding transform with default
            // parameters uses SHA-1 there, and the server must decrypt with the same parameters.
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, new OAEPParameterSpec("SHA-256", "MGF1",
                    MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
            // The input must fit one RSA block, which for a k-byte modulus with SHA-256 OAEP is k
            // minus 66 bytes of UTF-8. A 256-byte modulus therefore allows 190 bytes; longer input
            // makes doFinal fail, surfacing as SecurityException.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), BASE64_FLAGS);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new SecurityException(e);
        }
    }
}
