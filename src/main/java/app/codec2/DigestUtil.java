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
}
