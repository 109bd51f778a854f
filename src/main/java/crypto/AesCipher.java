/*
 * Encrypts and decrypts UTF-8 strings with AES in ECB mode with PKCS5 padding, carrying the
 * ciphertext as Base64 text that uses '-' and '_' in place of '+' and '/'. The constructor stores
 * the key text and builds the key and cipher once. Encrypt and decrypt then share that cipher,
 * each re-initialising it in its own mode before use.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private static final Charset charset=Charset.forName("utf-8");
    private SecretKeySpec key;
    private  Cipher cipher;
    // 秘钥由调用方传入，代码中不带秘钥
    private String keyText;
    public AesCipher() {
        initCipher();
    }

    private void initCipher() {
        try {
            // The key is fixed at 16 bytes, so AES-128: the first 16 UTF-8 bytes of the key text
            // are used, and shorter text is zero-filled, e.g. "abc" gives 3 bytes then 13 zeros;
            // longer text is truncated.
            byte[] source = keyText.getBytes(charset);
            final int keySize = 16;
            byte[] keyBytes = new byte[keySize]; // AES仅支持16, 24或者32字节

            // Padding or truncating the key array to meet length requirement
            for (int i = 0; i < keySize; i++) {
                if (source.length > i) {
                    keyBytes[i] = source[i];
                } else {
                    // 不足部分用零字节填充
                    keyBytes[i] = 0x00;
                }
            }
            this.key = new SecretKeySpec(keyBytes, "AES");
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        } catch (NoSuchPaddingException ex) {
            ex.printStackTrace();
        }
    }

    public String decrypt(String cipherStr){
        String result = null;
        try {
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Undoes the character substitution made by encrypt so the standard Base64 decoder
            // accepts the text.
            byte[] bytes = Base64.decode(cipherStr.replace('-', '+').replace('_', '/'), Base64.NO_WRAP);
            byte[] decryptBytes = cipher.doFinal(bytes);
            result = new String(decryptBytes,"UTF-8");
        }catch (Exception e){
            e.printStackTrace();
            throw  new RuntimeException(e.getCause());
        }
        return result;
    }

    public String encrypt(String cont){
        String result = null;
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] bytes = cipher.doFinal(cont.getBytes("UTF-8"));
            // NO_WRAP keeps the output on one line; any '=' padding stays as is.
            result = Base64.encodeToString(bytes, Base64.NO_WRAP).replace('+', '-').replace('/', '_');
            return result;
        }catch (Exception e){
            throw  new RuntimeException(e.getCause());
        }
    }
    public AesCipher(String keyStr) {
        this.keyText = keyStr;
        initCipher();
    }
}
