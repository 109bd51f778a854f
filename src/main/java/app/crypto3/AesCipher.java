/*
 * Encrypts and decrypts strings with AES using a key derived from a caller-supplied string,
 * exchanging ciphertext as URL-safe Base64 text. The constructor prepares the key and cipher once;
 * encrypt and decrypt each re-initialise the shared Cipher for their direction, so calls on one
 * instance need to run one at a time.
 */
package app.crypto3;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private SecretKeySpec keySpec;
    private Cipher cipher;
    // 秘钥由调用方传入，代码中不带秘钥
    private String key;
    private static final Charset UTF8_CHARSET = Charset
            .forName("utf-8");

    public AesCipher() {
        initCipher();
    }
    public AesCipher(String key) {
        this.key = key;
        initCipher();
    }

    private void initCipher() {
        try {
            // The key's UTF-8 bytes are cut or zero-filled to exactly 16, giving an AES-128 key;
            // e.g. "abc" yields 3 key bytes then 13 zeros, and a 20-byte key keeps only its first
            // 16.
            byte[] keyb = key.getBytes(UTF8_CHARSET);
            byte[] dst = new byte[16];

            for (int i = 0; i < 16; i++) {
                if (keyb.length > i) {
                    dst[i] = keyb[i];
                } else {
                    dst[i] = 0;
                }
            }
            keySpec = new SecretKeySpec(dst, "AES");
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    public String decrypt(String code) {

        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Reverses encrypt's alphabet change, turning '-' and '_' back into '+' and '/' before
            // standard Base64 decoding.
            byte b1[] = Base64.decode(code.replace('-', '+').replace('_','/'),Base64.NO_WRAP);
            byte[] raw = cipher.doFinal(b1);
            String str = new String(raw, "UTF-8");
            return str;

        } catch (Exception ex) {
            // Any failure, including bad Base64 or bad padding, surfaces as an unchecked exception
            // built from the caught exception's cause.
            throw new RuntimeException(ex.getCause());
        }
    }


    public String encrypt(String code) {
        if (code == null)
            return "";

        try {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte b1[] = cipher.doFinal(code.getBytes("UTF-8"));
            // PKCS5 padding rounds up to whole 16-byte blocks, e.g. 5 bytes of text give 16
            // ciphertext bytes and 24 Base64 characters; '+' and '/' become '-' and '_' while '='
            // padding stays.
            String s = Base64.encodeToString(b1,Base64.NO_WRAP).replace('+','-').replace('/','_');
            return s;

        } catch (Exception ex) {
            throw new RuntimeException(ex.getCause());
        }
    }
}
