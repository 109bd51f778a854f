package app.codec2;

import cipher.ReversibleCipher;
import encoder.StringEncoder;
import keyed.KeyedCipher;

/**
 * Static pass-through to the cipher and encoder classes. The private constructor keeps it from
 * being instantiated.
 */
public class DigestUtil {

    private DigestUtil(){

    }

    public static String encrypt(String string, String keyString) {
        return ReversibleCipher.encrypt(string, keyString);
    }

    public static String decrypt(String string, String keyString) {
        return ReversibleCipher.decrypt(string, keyString);
    }

    public static String encryptWithKey(String string, String keyString) {
        return KeyedCipher.encrypt(string, keyString);
    }

    public static String encode(String input) {
        return StringEncoder.encode(input);
    }

    /**
     * Same as encryptWithKey; used for the refresh-key secret.
     */
    public static String encryptSecret(String string, String keyString) {
        return encryptWithKey(string, keyString);
    }

    /**
     * Same as encode; the request signature over the joined parameters and key.
     */
    public static String signParams(String input) {
        return encode(input);
    }

    /**
     * Same as encode.
     */
    public static String digest(String input) {
        return encode(input);
    }
}
