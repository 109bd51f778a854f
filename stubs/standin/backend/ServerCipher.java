/*
 * Stand-in for the app backend's side of the mapi cipher (the client side is crypto.ParamCipher
 * and a.MapiCipher): unwraps the session key sent to resource/common/refreshKey with the server's RSA
 * private key, checks signatures, decodes q and encrypts content.
 */
package standin.backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.SortedMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

final class ServerCipher {

    /** PKCS#8 private half of the key pair whose public half crypto.ParamCipher holds. */
    private static final String PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDHcloyXnNNh4LGtVVVl3VnberDwsXtLo+J+/dPPBpBkDdDpcOFLmI4l/dl9ykOgxBoE39RB3skGkPgZ9Eck3xye0MCwBmgpUr8yJk0qHh2IVqUOxoT4Isc3MDSWJyT7xnsFdk9lFv3YoRnLMa2PzCj82j5FxJbvkPDztGLaXo6J9V4zrct8+ZmFpgTF5pwgham+Z0gQtqq6iwhxP65ZlAAkgzpjRMTuqlenKa8H0ogZ9YpQKFxTatgyEAOCI25E/XDJgRY4hRl9ovPmW4fIejq5d/lEg+rq+COYOQy2IBRVWDwAaSePigZ8VkKJUoqhXKRNqwbnl6NgDquQAibmhkZAgMBAAECggEAJ0HlKpZoPCmw7lNpf04vZAMg61TmeAvK4ZZYpL44DdEo65YQcOHDIBAbeHTInkxieZXi4Mxn6uCHnT9aC/Wk0HTeKQeuU65NXwnODC0f/uKMTXJ/rMttHmp+QrkB4uV0lQFs7//IhV5dIODRoTQ5awABmMv3h1rhRESsfrQthI4S1bf61YuSRzk9aajNDGu/IIYdh+EWP19zM5IOGo4oJwb9ujvfsLxnoCaFBo+SvyLDw2CbvYoSBs8mVC26RnmCBzIZxyxyteEspS3JUEJBqMHZkA+1vP/zzgB/d3H7pGrVMMgxykLGR1out7umzoC+3zDNO3S1LuBX5k00TW48fQKBgQD3kgxSGgTQg5fkw1RdL4QBNT+6ogJ8tqxs96DwrRphEaebLoaMsX9bFuEdpkAQotFoEfZkCVCdpZzozVwUSVyqMjjQ0hcvABLSuAj3mSv9J2mo8vGx1rPay0/o6YP3kEcWcOjq+YAmyUJrfFAMOWnYybiFtiPXWF1UBzjeAnCqlQKBgQDOPNUReVDVEGHIdrhEAHlySlA7Y/gJws/8UVC/g0oCWSjzuRk1+SD6jTVO2QEb/wngnFXzhOCMqM3MC8ACEAfvytAZPar7a3pxZhBdy4q/bw2SCuw4zma1drIIO1DAfePGcXmb1OzoqObPoQGUpKC1/FjvwIkEeD9wJeb11jXXdQKBgQCWhV+kU1l2BWxGlFQozAjwSxXSPUpR1ScEoZJigny1Y+yJt0HrLMgH8+MvCbON6dBz++fYbqlrEBRUnvdLBkem2x4cKIAb/Wl0YJxjHefW5S2ioQM+YxG7Bz4wmDm6PShbho62vreh3V/axhxNMmMegZcFBPbJqVolCrcSlF03+QKBgBogHqWeBp1W++wXDfSfUsMlotBDM7KY2RwPePkpuoBdpxBozEbIDmNu6+fXGYrgXfH0G/dDR+bJo3hLrMEWIss/l+j6pORAkzw2P7CCDkt91+w+MfpoOx6VsKvWR756tBX5Xfxdlr1KWCLJNJgN2sXy95k3fKPyT6b3RjCyOBPZAoGBAN7Fmmxibh/1wfk2W/Wawr6+YrojRfwMbJGNpN01fX9xt7SHIjFwuGnqnPyV0/yjyC+kZdB3Asu5ViHZvrkT6DNgdPEt0BoVNxwD7fvEbgWrvUGpxFdw89yOWOFO7jH69+UY1AnmYfozWH+bbR6bPWJsz3gLZ80yPcafdTZlayiv";

    private static final int IV_SIZE = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private ServerCipher() {
    }

    /** The session key from the secretKey parameter; throws on anything the client could not have made. */
    static byte[] unwrapKey(String secretKey) throws GeneralSecurityException {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new OAEPParameterSpec("SHA-256", "MGF1",
                MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        return cipher.doFinal(Base64.getUrlDecoder().decode(secretKey));
    }

    static String keyId(byte[] key) throws GeneralSecurityException {
        return hex(MessageDigest.getInstance("SHA-256").digest(key)).substring(0, 16);
    }

    /** "k=v;k=v" over the sorted parameters, empty values and sign left out (Request.paramMapToStr). */
    static String signText(SortedMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() == null || e.getValue().isEmpty() || "sign".equals(e.getKey())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    static boolean checkSign(byte[] key, SortedMap<String, String> params) throws GeneralSecurityException {
        String sign = params.get("sign");
        String expected = hex(hmac(derive(key, "mac"), signText(params).getBytes(StandardCharsets.UTF_8)));
        return sign != null && MessageDigest.isEqual(expected.getBytes(StandardCharsets.US_ASCII),
                sign.getBytes(StandardCharsets.US_ASCII));
    }

    static String encrypt(byte[] key, String text) throws GeneralSecurityException {
        byte[] iv = new byte[IV_SIZE];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(derive(key, "enc"), "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, IV_SIZE + body.length);
        System.arraycopy(body, 0, out, IV_SIZE, body.length);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(out);
    }

    static String decrypt(byte[] key, String data) throws GeneralSecurityException {
        byte[] in = Base64.getUrlDecoder().decode(data);
        if (in.length <= IV_SIZE) {
            throw new GeneralSecurityException("short cipher text");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(derive(key, "enc"), "AES"), new IvParameterSpec(in, 0, IV_SIZE));
        return new String(cipher.doFinal(in, IV_SIZE, in.length - IV_SIZE), StandardCharsets.UTF_8);
    }

    private static byte[] derive(byte[] key, String purpose) throws GeneralSecurityException {
        return hmac(key, purpose.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
