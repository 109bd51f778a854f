/*
 * Callback that receives either the result or an error with its code, message and details.
 */
package flutter.channel;

/**
 * 一次方法调用的回复：成功的结果或错误
 */
public interface MethodResult {
    void success(Object result);

    void error(String code, String message, Object details);
}
