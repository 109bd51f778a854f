/*
 * Wraps a native library's byte routines to turn strings into URL-safe Base64 text and back.
 * Encoding calls a native routine with mode 2, Base64-encodes the result without line wraps, then
 * swaps '+' for '-' and '/' for '_'. Decoding reverses the swap, Base64-decodes, calls the same
 * routine with mode 3 and reads the bytes as UTF-8. Every method that takes a string returns null
 * or empty input unchanged.
 */
package app.crypto2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Native encrypt/decrypt.
 */
public class ParamCipher {

    // The mode argument is 2 on the encoding side and 3 on the decoding side.
    public static native byte[] aa(int mode);
    public static native byte[] ab(byte[] data, int mode, byte[] key);
    public static native byte[] ad(byte[] data);
    public static native void ac(boolean flag);
    public static native byte[] ae(byte[] data, int mode);

    static {
        // This runs once at class initialization, so the native symbols are bound before any
        // wrapper below calls them.
        System.loadLibrary("native-lib");
    }

    /**
     * Generate default token.
     */
    public static String generateToken() {
        // Passes mode 0, which neither the encoding path (2) nor the decoding path (3) uses. The
        // bytes are then made URL-safe the same way the encrypt methods do it.
        byte[] bytes = aa(0);
        String b64 = new String(Base64.encode(bytes, Base64.NO_WRAP), StandardCharsets.UTF_8);
        return b64.replace('+', '-').replace('/', '_');
    }

    /**
     * Decrypt an existing raw token.
     */
    public static String decryptRaw(String value) {
        if (value != null && !value.isEmpty()) {
            // Unlike the other decoders, the input is not Base64-decoded first. Its raw bytes in
            // the platform default charset go straight to the native routine.
            byte[] bytes = ad(value.getBytes());
            return new String(bytes, StandardCharsets.UTF_8);
        }
        return value;
    }

    public static void setFlag(boolean flag) {
        ac(flag);
    }

    /**
     * Encrypt with key.
     */
    public static String encryptWithKey(String value, String key) {
        if (value != null && !value.isEmpty()) {
            // A null key reaches the native routine as a null array, which is how
            // encryptWithoutKey and decryptWithoutKey call it.
            byte[] keyBytes = key != null ? key.getBytes() : null;
            byte[] encrypted = ab(value.getBytes(), 2, keyBytes);
            // Example: encrypted bytes 0xFB 0xFF encode to "+/8=", which becomes "-_8=". The '='
            // padding is kept.
            return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8)
                    .replace('+', '-')
                    .replace('/', '_');
        }
        return value;
    }

    /**
     * Decrypt with key.
     */
    public static String decryptWithKey(String value, String key) {
        if (value != null && !value.isEmpty()) {
            // Undoes the '-' and '_' substitution so the standard Base64 decoder accepts the text.
            // Padding was never stripped, so none needs restoring.
            String normalized = value.replace('-', '+').replace('_', '/');
            byte[] data = Base64.decode(normalized.getBytes(), Base64.NO_WRAP);
            byte[] keyBytes = key != null ? key.getBytes() : null;
            // Mode 3 is the decoding counterpart of the mode 2 call in encryptWithKey, with the
            // key bytes built the same way.
            byte[] result = ab(data, 3, keyBytes);
            return new String(result, StandardCharsets.UTF_8);
        }
        return value;
    }

    /**
     * Encrypt without key.
     */
    public static String encryptWithoutKey(String value) {
        return encryptWithKey(value, null);
    }

    /**
     * Decrypt without key.
     */
    public static String decryptWithoutKey(String value) {
        return decryptWithKey(value, null);
    }

    /**
     * Encrypt token (URL safe).
     */
    public static String encryptUrlSafe(String value) {
        if (value != null && !value.isEmpty()) {
            // Same encoding pipeline as encryptWithKey, but through the key-less native routine
            // ae.
            byte[] encrypted = ae(value.getBytes(), 2);
            return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8)
                    .replace('+', '-')
                    .replace('/', '_');
        }
        return value;
    }

    /**
     * Decrypt token (URL safe).
     */
    public static String decryptUrlSafe(String value) {
        if (value != null && !value.isEmpty()) {
            String normalized = value.replace('-', '+').replace('_', '/');
            byte[] data = Base64.decode(normalized.getBytes(), Base64.NO_WRAP);
            byte[] result = ae(data, 3);
            return new String(result, StandardCharsets.UTF_8);
        }
        return value;
    }
}
