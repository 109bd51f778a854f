/*
 * Static facade that forwards each call unchanged to crypto.ParamCipher and returns its result, so
 * callers in package a reach the dynamic-key cipher through one class that holds no state.
 */
package a;

import crypto.ParamCipher;

/**
 * mapi 参数与应答的编解码，使用 refreshKey 交换得到的动态秘钥（见 crypto.ParamCipher）：
 * encodeParam 加密请求参数 q（"秘钥编号.密文"），signParams 对排好序的参数串签名，
 * decryptContent 解密应答的 content。
 * 尚无秘钥时三者都抛出 SecurityException。
 */
public final class MapiCipher {

    /**
     * Private constructor: the class is only used through its static methods.
     */
    private MapiCipher() {
    }

    public static String encodeParam(String data) {
        return ParamCipher.encodeParam(data);
    }

    public static String decryptContent(String data) {
        return ParamCipher.decryptContent(data);
    }

    public static String signParams(String data) {
        return ParamCipher.signParams(data);
    }
}
