package a;

import crypto.ParamCipher;

/**
 * mapi 参数与应答的编解码，使用 refreshKey 交换得到的动态秘钥（见 crypto.ParamCipher）：
 * c 加密请求参数 q（"秘钥编号.密文"），e 对排好序的参数串签名，d 解密应答的 content。
 * 尚无秘钥时三者都抛出 SecurityException。
 */
public final class A {

    private A() {
    }

    public static String c(String data) {
        return ParamCipher.encodeParam(data);
    }

    public static String d(String data) {
        return ParamCipher.decryptContent(data);
    }

    public static String e(String data) {
        return ParamCipher.signParams(data);
    }
}
