/*
 * Outcome callback with separate success and failure methods. The success value arrives as Object.
 */
package callback;

/**
 * 人证比对请求的回调：onSuccess 收到 VerifyResult，请求或解析失败时 onError
 */
public interface VerifyCallback {
    void onSuccess(Object result);

    void onError(Exception e);
}
